/*
 * Gives the block three server-side reactions, and each one swaps it for another ModBlocks diorite
 * state. func_180657_a picks DIORITE_NATURAL_LVL_3 or DIORITE_NATURAL_LVL_2 from the pickaxe
 * harvest level of the item in func_184614_ca(), and passes a cost to func_222118_a on that stack.
 * func_180652_a works out what share of the explosion's func_180343_e() positions hold
 * Blocks.field_150350_a. From that share it sets LVL_0, LVL_1 or LVL_2 and drops 6, 4 or 2
 * DIORITE_STONECHUNK. The class has no fields, so the methods share no state.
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
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class Diorite_3_2 extends Block {
    public Diorite_3_2(AbstractBlock.Properties properties) {
        super(properties);
    }

    @SuppressWarnings("deprecation")
	@Override
    public void func_180657_a(final @Nonnull World worldIn, final @Nonnull PlayerEntity player, @Nonnull final BlockPos pos,
                            @Nonnull final BlockState state, @Nullable final TileEntity te, final @Nonnull ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        // Nothing below runs when field_72995_K is true or when func_184812_l_() returns true for
        // the player, so neither the replacement nor the cost applies then.
        if (!worldIn.field_72995_K && !player.func_184812_l_()) {
            final ItemStack itemStack = player.func_184614_ca().getStack();
            // The level is read for ToolType.PICKAXE from the func_184614_ca() stack, not from the
            // stack parameter. Any level below 2, negative ones included, takes the first branch.
            final int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(itemStack, ToolType.PICKAXE, player, state);

            // For example, a level 1 item leaves DIORITE_NATURAL_LVL_3, set through func_175656_a,
            // and passes 70.
            if (harvestLevel < 2) {
                worldIn.func_175656_a(pos, ModBlocks.DIORITE_NATURAL_LVL_3.get().func_176223_P());
                itemStack.func_222118_a(70, player, user -> user.func_213334_d(Hand.MAIN_HAND));
            } else {
                // Level 2 passes 1 and level 3 or higher passes nothing. Both then set
                // DIORITE_NATURAL_LVL_2 through func_180501_a with flag 3.
                if (harvestLevel < 3) {
                    itemStack.func_222118_a(1, player, user -> user.func_213334_d(Hand.MAIN_HAND));
                }
				worldIn.func_180501_a(pos, ModBlocks.DIORITE_NATURAL_LVL_2.get().func_176223_P(),3);
            }
        }
    }

    @Override
    public void func_180652_a(final @Nonnull World worldIn, final @Nonnull BlockPos pos, final @Nonnull Explosion explosionIn) {
        // The parent's func_180652_a runs first, and the count below reads the world as it stands
        // after that call.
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
            // The percentage is an integer and is truncated: 47 of 80 gives 4700 / 80 = 58. An
            // empty func_180343_e() makes totalBlockCount 0, and the division then throws
            // ArithmeticException.
            final int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Below 15 sets LVL_0 with 6 chunks, 15 to 59 sets LVL_1 with 4, and 60 or more sets
            // LVL_2 with 2. The 58 above falls in the middle band.
            if (airBlockPercentage < 15) {
                worldIn.func_180501_a(pos, ModBlocks.DIORITE_NATURAL_LVL_0.get().func_176223_P(), 3);
                // Each drop is a single ItemEntity built at pos's coordinates and added with
                // func_217376_c.
                final ItemEntity entityItemDiorite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIORITE_STONECHUNK.get(), 6));
                worldIn.func_217376_c(entityItemDiorite);
            } else if (airBlockPercentage < 60) {
				worldIn.func_180501_a(pos, ModBlocks.DIORITE_NATURAL_LVL_1.get().func_176223_P(), 3);
                final ItemEntity entityItemDiorite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIORITE_STONECHUNK.get(), 4));
                worldIn.func_217376_c(entityItemDiorite);
            } else {
				worldIn.func_180501_a(pos, ModBlocks.DIORITE_NATURAL_LVL_2.get().func_176223_P(), 3);
                final ItemEntity entityItemDiorite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIORITE_STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemDiorite);
            }
        }
    }

    /**
     * Holding ModItems.DEBUG_PICKAXE in func_184592_cb() keeps the placed state. Otherwise a
     * placer passing func_70089_S, or no placer, gets DIORITE_BLOCK at pos.
     */
    @SuppressWarnings("deprecation")
	@Override
    public void func_180633_a(final @Nonnull World worldIn, final @Nonnull BlockPos pos, final @Nonnull BlockState state, final @Nullable LivingEntity placer, final @Nonnull ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);

        if (!worldIn.field_72995_K) {
            // Because && binds before ||, a placer whose func_70089_S() is false keeps the placed
            // state whatever it holds. func_184592_cb() is read only once func_70089_S() has
            // passed.
            if (placer == null || placer.func_70089_S() && placer.func_184592_cb().func_77973_b() != ModItems.DEBUG_PICKAXE.get()) {
                worldIn.func_175656_a(pos, ModBlocks.DIORITE_BLOCK.get().func_176223_P());
            }
        }
    }
}
