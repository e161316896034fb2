/*
 * Lowers this granite block one step, or two, in response to a harvest or an explosion, on the
 * server side only. func_180657_a sets GRANITE_NATURAL_LVL_2 when the pickaxe level of the
 * func_184614_ca() item is below 2 and passes it 45. Otherwise it sets GRANITE_NATURAL_LVL_1,
 * passing 2 only at level 2. func_180652_a counts func_180343_e() positions that hold
 * Blocks.field_150350_a. From that share it removes the block with 6 GRANITE_STONECHUNK, sets
 * LVL_0 with 4, or sets LVL_1 with 2.
 */
package com.Sellevio.harderStones.block.custom.replaceBlocksClasses;

import com.Sellevio.harderStones.block.ModBlocks;
import com.Sellevio.harderStones.item.ModItems;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class Granite_2_1 extends Block {
    public Granite_2_1(AbstractBlock.Properties properties) {
        super(properties);
    }

    @SuppressWarnings("deprecation")
	@Override
    public void func_180657_a(final @Nonnull World worldIn, final @Nonnull PlayerEntity player, @Nonnull final BlockPos pos,
                              @Nonnull final BlockState state, @Nullable final TileEntity te, final @Nonnull ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        // Nothing happens when field_72995_K is true or when func_184812_l_() is true for the
        // player.
        if (!worldIn.field_72995_K && !player.func_184812_l_()) {
            final ItemStack itemStack = player.func_184614_ca().getStack();
            final int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(itemStack, ToolType.PICKAXE, player, state);

            // For example, a level 1 item gives LVL_2 and a cost of 45, while a level 3 item gives
            // LVL_1 at no cost.
            if (harvestLevel < 2) {
                worldIn.func_175656_a(pos, ModBlocks.GRANITE_NATURAL_LVL_2.get().func_176223_P());
                itemStack.func_222118_a(45, player, user -> user.func_213334_d(Hand.MAIN_HAND));
            } else {
                // The cost is nested, so the LVL_1 replacement below runs for level 2 and for
                // every higher level.
                if (harvestLevel < 3) {
                    itemStack.func_222118_a(2, player, user -> user.func_213334_d(Hand.MAIN_HAND));
                }
                worldIn.func_180501_a(pos, ModBlocks.GRANITE_NATURAL_LVL_1.get().func_176223_P(),3);
            }
        }
    }

    @Override
    public void func_180652_a(final World worldIn, final BlockPos pos, final @Nonnull Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K) {
            int airBlockCount = 0;
            for (final BlockPos blockPos : explosionIn.func_180343_e()) {
                final BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    ++airBlockCount;
                }
            }
            final int totalBlockCount = explosionIn.func_180343_e().size();
            // The percentage is an integer and is truncated: 19 of 80 gives 1900 / 80 = 23.
            // totalBlockCount must be non-zero, or the division throws ArithmeticException.
            final int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Below 25 removes the block, 25 to 84 sets LVL_0, and 85 or more sets LVL_1. For
            // example, 23 is removed, while 20 of 80, which is 25, gets LVL_0.
            if (airBlockPercentage < 25) {
                // func_175655_b is called with false, so the only items this branch adds are the 6
                // chunks spawned below.
                worldIn.func_175655_b(pos, false);
                final ItemEntity entityItemGranite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.GRANITE_STONECHUNK.get(), 6));
                // Each branch adds its chunks as one ItemEntity at pos through func_217376_c.
                worldIn.func_217376_c(entityItemGranite);
            } else if (airBlockPercentage < 85) {
                worldIn.func_180501_a(pos, ModBlocks.GRANITE_NATURAL_LVL_0.get().func_176223_P(), 3);
                final ItemEntity entityItemGranite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.GRANITE_STONECHUNK.get(), 4));
                worldIn.func_217376_c(entityItemGranite);
            } else {
                worldIn.func_180501_a(pos, ModBlocks.GRANITE_NATURAL_LVL_1.get().func_176223_P(), 3);
                final ItemEntity entityItemGranite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.GRANITE_STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemGranite);
            }
        }
    }
}
