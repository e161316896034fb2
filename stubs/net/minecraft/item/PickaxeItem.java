// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.item;

import net.minecraftforge.common.ToolType;

/** Harvests as a pickaxe of its tier's level (Forge). */
public class PickaxeItem extends TieredItem {
    public PickaxeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, properties.addToolType(ToolType.PICKAXE, tier.func_200925_d()));
    }
}
