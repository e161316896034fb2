// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.item;

import net.minecraftforge.common.ToolType;

/** Harvests as a shovel of its tier's level (Forge). */
public class ShovelItem extends TieredItem {
    public ShovelItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, properties.addToolType(ToolType.SHOVEL, tier.func_200925_d()));
    }
}
