// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.loot.conditions;

import com.google.gson.JsonObject;

import net.minecraft.block.Block;
import net.minecraft.loot.LootContext;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** minecraft:block_state_property: holds where the loot's block is the one named (its properties are not read here). */
public class BlockStateProperty implements ILootCondition {
    private final Block block;

    public BlockStateProperty(Block block) {
        this.block = block;
    }

    public static BlockStateProperty read(JsonObject json) {
        ResourceLocation id = new ResourceLocation(json.get("block").getAsString());
        Block block = ForgeRegistries.BLOCKS.getValue(id);
        if (block == null) {
            throw new IllegalArgumentException("No block " + id);
        }
        return new BlockStateProperty(block);
    }

    public JsonObject write() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:block_state_property");
        json.addProperty("block", block.getRegistryName().toString());
        return json;
    }

    @Override
    public boolean test(LootContext context) {
        return context.getBlockState() != null && context.getBlockState().func_177230_c() == block;
    }
}
