/*
 * A sword-based chisel that is handed back as a copy of itself when used up in crafting, calls
 * func_222118_a with 3 on each hit, and rejects every repair.
 */
package com.Sellevio.harderStones.item.custom;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;

public class Chisel extends SwordItem {

    public Chisel(IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builderIn) {
        super(tier, attackDamageIn, attackSpeedIn, builderIn);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Passes 3 and the attacker to func_222118_a. The lambda hands the main-hand slot to the
        // attacker's callback.
        stack.func_222118_a(3, attacker, entity -> entity.func_213361_c(EquipmentSlotType.MAINHAND));
        return true;
    }

    @Override
    public ItemStack getContainerItem(ItemStack itemStack) {
        // Works on a copy, so the stack being consumed is left untouched and the copy is what
        // stays behind.
        ItemStack container = itemStack.func_77946_l();
        // If func_96631_a returns true for one point, the empty stack is returned and nothing
        // stays behind.
        if (container.func_96631_a(1, field_77697_d, null)) {
            return ItemStack.field_190927_a;
        }
        return container;
    }

    @Override
    public boolean hasContainerItem(ItemStack stack) {
        // Always true, so getContainerItem is asked for every chisel used up in a recipe.
        return true;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // Both repair checks answer false for any pair of stacks.
        return false;
    }

    @Override
    public boolean isRepairable(ItemStack stack) {
        return false;
    }
}
