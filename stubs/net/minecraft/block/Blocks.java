// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the sources name, plus the seven the mod replaces; all in the block registry from the start. */
public class Blocks {
    public static final Block field_150350_a = register("air", Material.field_151579_a);
    public static final Block field_150355_j = register("water", Material.field_151586_h);
    public static final Block field_150377_bs = register("end_stone", Material.field_151576_e);

    static {
        for (String replaced : new String[]{"granite", "andesite", "diorite", "iron_ore", "coal_ore", "gold_ore", "diamond_ore"}) {
            register(replaced, Material.field_151576_e);
        }
    }

    private static Block register(String name, Material material) {
        Block block = new Block(AbstractBlock.Properties.func_200945_a(material));
        block.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
