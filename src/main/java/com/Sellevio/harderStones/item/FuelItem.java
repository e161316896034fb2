/*
 * An item whose burn time is a fixed tick count, set at construction and returned for every recipe
 * type.
 */
package com.Sellevio.harderStones.item;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeType;

public class FuelItem extends Item {
    /**
     * Set once in the constructor; no range check is made here.
     */
    private final int burnTicks;

    public FuelItem(Properties properties, int burnTimeInTicks) {
        super(properties);
        this.burnTicks = burnTimeInTicks;
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable IRecipeType<?> recipeType) {
        return burnTicks; // The value must be greater than 0 for fuel to work.
    }
}
