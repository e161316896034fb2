/*
 * Defines one creative tab, HarderStonesTab, whose func_78016_d builds a new STONECHUNK stack on
 * each call.
 */
package com.Sellevio.harderStones.item;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class ModItemGroup {
    public static final ItemGroup HARDERSTONES_GROUP = new ItemGroup("HarderStonesTab") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ModItems.STONECHUNK.get());
        }
    };
}
