/*
 * Works like the level-2 quartz block one stage higher. A player break turns it into
 * QUARTZ_BLOCK_NATURAL_LVL_3 with a cost of 130 on a low-level tool, or into LVL_2 otherwise. An
 * explosion counts air among the affected positions and turns it into LVL_0, LVL_1 or LVL_2 with
 * falling drop amounts. Unlike the lower stages, no explosion branch here removes the block.
 * Nothing runs past the super calls while worldIn.field_72995_K is true.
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

public class Quartz_3_2 extends Block {

    public Quartz_3_2(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        if (!worldIn.field_72995_K){
            // The main-hand item is queried for its pickaxe level, with `stack` only passed
            // through as an argument.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();

            // Below level 2 the block becomes LVL_3 and 130 is passed to func_222118_a on the held
            // stack. Level 2 or more gives LVL_2 with no cost.
            if (harvestLevel < 2) {
                worldIn.func_175656_a(pos, ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_3.get().func_176223_P());
                itemStack.func_222118_a(130, player, player1 -> player1.func_213334_d(Hand.MAIN_HAND));
            } else {
                worldIn.func_175656_a(pos, ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_2.get().func_176223_P());
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K){

            // Count the number of air blocks affected by the explosion
            int airBlockCount = 0;
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }

            // Calculate the percentage of air blocks affected by the explosion
            int totalBlockCount = explosionIn.func_180343_e().size();
            // The division truncates. For example, 12 air positions out of 40 give 1200 / 40 = 30,
            // which misses the under-25 band and lands in the under-50 band.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;


            // Below 25 gives LVL_0, 25 to 49 gives LVL_1, and 50 or more gives LVL_2, so more air
            // leaves a higher stage.
            if (airBlockPercentage < 25){
                worldIn.func_175656_a(pos, ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_0.get().func_176223_P());
                // This band drops 1 to 2 chunks (nextInt(2) + 1) and 3 to 4 quartz (nextInt(2) +
                // 3).
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));
                worldIn.func_217376_c(entityItemChunk);
                ItemEntity entityItemQuartz = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.QUARTZ.get(), worldIn.field_73012_v.nextInt(2) + 3));
                worldIn.func_217376_c(entityItemQuartz);
            } else if (airBlockPercentage < 50) {
                worldIn.func_175656_a(pos, ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_1.get().func_176223_P());
                // This band drops 0 or 1 chunks and exactly 2 quartz.
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)));
                worldIn.func_217376_c(entityItemChunk);
                ItemEntity entityItemQuartz = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.QUARTZ.get(), 2));
                worldIn.func_217376_c(entityItemQuartz);
            } else {
                worldIn.func_175656_a(pos, ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_2.get().func_176223_P());
                // The top band spawns only 2 quartz and no chunk stack.
                ItemEntity entityItemQuartz = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.QUARTZ.get(), 2));
                worldIn.func_217376_c(entityItemQuartz);
            }
        }
    }


}
