// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.item;

import net.minecraftforge.common.ToolType;

/** Harvests as a hoe of its tier's level (Forge). */
public class HoeItem extends TieredItem {
    public HoeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, properties.addToolType(ToolType.HOE, tier.func_200925_d()));
    }
}
