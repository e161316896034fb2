// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.item;

import net.minecraftforge.common.ToolType;

/** Harvests as a axe of its tier's level (Forge). */
public class AxeItem extends TieredItem {
    public AxeItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, properties.addToolType(ToolType.AXE, tier.func_200925_d()));
    }
}
