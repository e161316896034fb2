/*
 * A guide book item that, when used where field_72995_K is false, logs the click and opens a menu
 * that GuideBookProvider builds over the player's inventory. It also serves as fuel for a tick
 * count fixed at construction.
 */
package com.Sellevio.harderStones.item.custom;

import com.Sellevio.harderStones.HarderStones;
import com.Sellevio.harderStones.container.GuideBookProvider;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class GuideBook extends Item {

    /**
     * Fuel time in ticks. It is reported for every recipe type, including when recipeType is null.
     */
    private final int burnTicks;

    public GuideBook(Properties properties, int burnTimeInTicks) {
        super(properties);
        this.burnTicks = burnTimeInTicks;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // Only on the side where field_72995_K is false is the line logged and the provider built
        // and passed to func_213829_a. The other side opens nothing here.
        if (!worldIn.field_72995_K) {
            HarderStones.LOGGER.info("Item right clicked");
            // The provider gets the player's own inventory field, so the menu works over that
            // player's items.
            INamedContainerProvider provider = new GuideBookProvider(playerIn.field_71071_by);
            playerIn.func_213829_a(provider);
        }
        // Both sides hand back the stack of the hand that was used.
        return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable IRecipeType<?> recipeType) {
        return burnTicks;
    }

}
