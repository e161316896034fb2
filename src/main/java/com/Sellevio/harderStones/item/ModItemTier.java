/*
 * Tool tier constants whose IItemTier answers are fixed per constant; only the repair ingredient
 * is computed, by calling the supplier each time it is asked for.
 */
package com.Sellevio.harderStones.item;

import java.util.function.Supplier;

import net.minecraft.item.IItemTier;
import net.minecraft.item.crafting.Ingredient;

/**
 * Tool tiers of the mod. COMPACT_STONE sits between vanilla stone and iron.
 */
public enum ModItemTier implements IItemTier {
    /**
     * The arguments run harvest level, uses, efficiency, attack damage, enchantability and repair,
     * so COMPACT_STONE has harvest level 1, 200 uses, efficiency 5.0, attack damage 1.5 and
     * enchantability 5.
     */
    COMPACT_STONE(1, 200, 5.0F, 1.5F, 5, () -> Ingredient.func_199804_a(ModItems.COMPACT_STONECHUNK.get()));

    private final int harvestLevel;
    private final int maxUses;
    private final float efficiency;
    private final float attackDamage;
    private final int enchantability;
    // A supplier, because the repair item exists only once the item registry has fired.
    private final Supplier<Ingredient> repairMaterial;

    ModItemTier(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability, Supplier<Ingredient> repairMaterial) {
        this.harvestLevel = harvestLevel;
        this.maxUses = maxUses;
        this.efficiency = efficiency;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
        this.repairMaterial = repairMaterial;
    }

    @Override
    public int func_200926_a() {
        return maxUses;
    }

    @Override
    public float func_200928_b() {
        return efficiency;
    }

    @Override
    public float func_200929_c() {
        return attackDamage;
    }

    @Override
    public int func_200925_d() {
        // The getters do not follow the constructor's order: the harvest level, the first
        // argument, comes out of func_200925_d, the fourth getter.
        return harvestLevel;
    }

    @Override
    public int func_200927_e() {
        return enchantability;
    }

    @Override
    public Ingredient func_200924_f() {
        return repairMaterial.get();
    }
}
