/*
 * Moves this quartz block down a chain of replacement blocks when a player breaks it or an
 * explosion reaches it, writing the new block at its own position each time. On a player break,
 * the pickaxe harvest level of the main-hand item picks the next stage, and a low-level tool also
 * gets 100 passed to func_222118_a on its stack. In an explosion, the share of affected positions
 * that are air picks one of three outcomes: remove the block with the largest random drops, turn
 * it into QUARTZ_BLOCK_NATURAL_LVL_0, or turn it into QUARTZ_BLOCK_NATURAL_LVL_1 with small drops.
 * The class holds no fields, and both methods do nothing beyond their super call while
 * worldIn.field_72995_K is true.
 */
package com.Sellevio.harderStones.block.custom;

import com.Sellevio.harderStones.block.ModBlocks;
import com.Sellevio.harderStones.item.ModItems;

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

public class Quartz_2_1 extends Block {

    public Quartz_2_1(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        if (!worldIn.field_72995_K){
            // The level is asked of the main-hand item's Item, with the broken-with `stack` passed
            // as its argument, so the held tool, not `stack`, decides the branch.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();

            // Levels 0 and 1, and any negative value, take this branch: the block becomes
            // QUARTZ_BLOCK_NATURAL_LVL_2 and the tool pays 100. Level 2 or more gives LVL_1 with
            // no cost.
            if (harvestLevel < 2) {
                worldIn.func_175656_a(pos, ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_2.get().func_176223_P());
                itemStack.func_222118_a(100, player, player1 -> player1.func_213334_d(Hand.MAIN_HAND));
            } else {
                worldIn.func_175656_a(pos, ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_1.get().func_176223_P());
            }

        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K){

            // Count the number of air blocks affected by the explosion
            int airBlockCount = 0;
            // The world is read for each listed position after the super call, so the count
            // reflects block states at that moment.
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }

            // Calculate the percentage of air blocks affected by the explosion
            int totalBlockCount = explosionIn.func_180343_e().size();
            // Multiplying before dividing keeps integer precision, and the result truncates. For
            // example, 27 air positions out of 50 give 2700 / 50 = 54, which takes the first
            // branch.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // The thresholds rise through the chain: below 55 removes the block, 55 to 74 gives
            // LVL_0, and 75 or more gives LVL_1.
            if (airBlockPercentage < 55){
                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                // nextInt(3) + 2 yields 2 to 4 chunks, and nextInt(4) + 3 below yields 3 to 6
                // quartz. Both stacks spawn at the block's integer corner coordinates.
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(3) + 2));
                worldIn.func_217376_c(entityItemChunk);
                ItemEntity entityItemQuartz = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.QUARTZ.get(), worldIn.field_73012_v.nextInt(4) + 3));
                worldIn.func_217376_c(entityItemQuartz);
            } else if (airBlockPercentage < 75) {
                worldIn.func_175656_a(pos, ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_0.get().func_176223_P());
                // This middle band drops 1 to 2 chunks and 3 to 4 quartz.
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));
                worldIn.func_217376_c(entityItemChunk);
                ItemEntity entityItemQuartz = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.QUARTZ.get(), worldIn.field_73012_v.nextInt(2) + 3));
                worldIn.func_217376_c(entityItemQuartz);
            } else {
                worldIn.func_175656_a(pos, ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_1.get().func_176223_P());
                // nextInt(2) yields 0 or 1 chunks here, while the quartz count is fixed at 2.
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)));
                worldIn.func_217376_c(entityItemChunk);
                ItemEntity entityItemQuartz = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.QUARTZ.get(), 2));
                worldIn.func_217376_c(entityItemQuartz);
            }
        }
    }


}
