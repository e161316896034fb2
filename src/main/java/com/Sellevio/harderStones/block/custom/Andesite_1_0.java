/*
 * Two overrides of Block make this andesite variant replace its own position. After the base
 * func_180657_a runs with a player, a main-hand pickaxe level below 2 sets pos to
 * ANDESITE_NATURAL_LVL_1 and calls func_222118_a with 7 on the main-hand stack. After the base
 * func_180652_a runs, the share of the Explosion's func_180343_e() positions that hold
 * Blocks.field_150350_a decides what replaces pos and how many ANDESITE_STONECHUNK items are
 * spawned there. Both bodies act only while worldIn.field_72995_K is false, and the class keeps no
 * state of its own.
 */
package com.Sellevio.harderStones.block.custom;

import com.Sellevio.harderStones.block.ModBlocks;
import com.Sellevio.harderStones.item.ModItems;

import javax.annotation.Nullable;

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

/**
 * Block that rewrites its own position after it is broken or caught in an explosion, so the spot
 * ends up holding a ModBlocks state again.
 */
public class Andesite_1_0 extends Block {

    public Andesite_1_0(Properties properties) {
        super(properties);

    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        // The base call runs first, so any block set below overwrites whatever it left at pos.
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        if (!worldIn.field_72995_K) {
            // Only when player.func_184812_l_() is false; otherwise nothing happens past the base
            // call.
            if (!player.func_184812_l_()) {
                ItemStack itemStack = player.func_184614_ca().getStack();
                // The level comes from the main-hand item for ToolType.PICKAXE, not from the stack
                // argument. At level 2 or more this method leaves pos as the base call left it and
                // makes no func_222118_a call.
                int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(itemStack, ToolType.PICKAXE, player, state);

                if (harvestLevel < 2) {
                    worldIn.func_175656_a(pos, ModBlocks.ANDESITE_NATURAL_LVL_1.get().func_176223_P());
                    itemStack.func_222118_a(7, player, playerEntity -> playerEntity.func_213334_d(Hand.MAIN_HAND));
                }
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K) {
            int airBlockCount = 0;
            // Counts the listed positions whose block, read at the time of this call, is
            // Blocks.field_150350_a. The list must not be empty, because a size of 0 makes the
            // division below throw ArithmeticException.
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }

            int totalBlockCount = explosionIn.func_180343_e().size();
            // Integer division truncates. For example, 23 air positions out of 24 gives 2300 / 24
            // = 95, which is under 96, so pos becomes Blocks.field_150350_a and 4 chunks are
            // spawned.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            if (airBlockPercentage < 96) {
                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                ItemEntity entityItemAndesite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.ANDESITE_STONECHUNK.get(), 4));
                worldIn.func_217376_c(entityItemAndesite);
            }

            else if (airBlockPercentage < 99) {
                // From 96 to 98 percent, and from 99 up in the else below, pos gets
                // ANDESITE_NATURAL_LVL_0 and 2 chunks.
                worldIn.func_175656_a(pos, ModBlocks.ANDESITE_NATURAL_LVL_0.get().func_176223_P());
                ItemEntity entityItemAndesite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.ANDESITE_STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemAndesite);
            }

            else {
                worldIn.func_175656_a(pos, ModBlocks.ANDESITE_NATURAL_LVL_0.get().func_176223_P());
                ItemEntity entityItemAndesite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.ANDESITE_STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemAndesite);
            }
        }
    }
}
