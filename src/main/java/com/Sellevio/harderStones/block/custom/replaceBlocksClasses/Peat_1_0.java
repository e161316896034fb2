/*
 * Handles peat on the server side only. func_180657_a always sets PEAT_NATURAL_LVL_0 at pos first.
 * After that it passes a cost to func_222118_a on the main-hand stack, and only when the shovel
 * level is negative. func_180652_a scores the explosion by the share of func_180343_e() positions
 * holding Blocks.field_150350_a. It then removes the block with 3 PEAT_ORE_WET, or sets
 * PEAT_NATURAL_LVL_0 with 1, and drops one DIRTCHUNK in every case.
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

public class Peat_1_0 extends Block {
    public Peat_1_0(AbstractBlock.Properties properties) {
        super(properties);
    }

    @SuppressWarnings("deprecation")
	@Override
    public void func_180657_a(final @Nonnull World worldIn, final @Nonnull PlayerEntity player, @Nonnull final BlockPos pos,
                              @Nonnull final BlockState state, @Nullable final TileEntity te, final @Nonnull ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        // This guard checks only field_72995_K and makes no func_184812_l_() test, so it runs
        // whatever that call returns for the player.
        if (!worldIn.field_72995_K) {
            // The shovel level is read from the func_184614_ca() item's func_77973_b() using the
            // stack parameter. The pickaxe level on the next line is read through getHarvestLevel
            // on the func_184614_ca() stack itself.
            final int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.SHOVEL, player, state);
            final int toolHarvestLvl = player.func_184614_ca().getHarvestLevel(ToolType.PICKAXE, player, state);
            final ItemStack itemStack = player.func_184614_ca().getStack();
            // The replacement happens before the level checks and whatever their outcome, so every
            // server-side call leaves PEAT_NATURAL_LVL_0 with flag 3.
            worldIn.func_180501_a(pos, ModBlocks.PEAT_NATURAL_LVL_0.get().func_176223_P(), 3);
            // Only a negative shovel level pays. It passes 2 when the held item's pickaxe level
            // is also negative and 1 otherwise, and a shovel level of 0 or more passes
            // nothing.
            if (harvestLevel < 0) {
                if (toolHarvestLvl < 0) {
                    itemStack.func_222118_a(2, player, user -> user.func_213334_d(Hand.MAIN_HAND));
                } else {
                    itemStack.func_222118_a(1, player, user -> user.func_213334_d(Hand.MAIN_HAND));
                }
            }
        }
    }

    @Override
    public void func_180652_a(final World worldIn, final BlockPos pos, final @Nonnull Explosion explosionIn) {
        // The parent's func_180652_a runs first, and the count reads the world after it.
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
            // The percentage is an integer and is truncated: 78 of 80 gives 7800 / 80 = 97. A
            // func_180343_e() of size 0 makes this throw ArithmeticException.
            final int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Below 98 removes the block with func_175655_b(pos, false) and drops 3 PEAT_ORE_WET,
            // so 97 is removed. At 98 or above the result is always PEAT_NATURAL_LVL_0 with 1,
            // because the 98 branch and the final branch do the same thing.
            if (airBlockPercentage < 98) {
                worldIn.func_175655_b(pos, false);
                final ItemEntity entityItemPeat = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.PEAT_ORE_WET.get(), 3));
                worldIn.func_217376_c(entityItemPeat);
                // A second, separate ItemEntity at the same position. Each band adds exactly one
                // DIRTCHUNK next to its peat drop.
                final ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIRTCHUNK.get(), 1));
                worldIn.func_217376_c(entityItemDirtChunk);
            } else if (airBlockPercentage < 99) {
                // Unlike the first band, the block stays as PEAT_NATURAL_LVL_0, set with flag 3,
                // instead of being removed.
                worldIn.func_180501_a(pos, ModBlocks.PEAT_NATURAL_LVL_0.get().func_176223_P(), 3);
                final ItemEntity entityItemPeat = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.PEAT_ORE_WET.get(), 1));
                worldIn.func_217376_c(entityItemPeat);
                final ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIRTCHUNK.get(), 1));
                worldIn.func_217376_c(entityItemDirtChunk);
            } else {
                worldIn.func_180501_a(pos, ModBlocks.PEAT_NATURAL_LVL_0.get().func_176223_P(), 3);
                final ItemEntity entityItemPeat = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.PEAT_ORE_WET.get(), 1));
                worldIn.func_217376_c(entityItemPeat);
                final ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIRTCHUNK.get(), 1));
                worldIn.func_217376_c(entityItemDirtChunk);
            }
        }
    }
}
