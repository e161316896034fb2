/*
 * Replaces a quartz block with other quartz blocks when mined, and when blown up either removes it
 * for random drops or leaves a quartz block. On the server, every break leaves
 * QUARTZ_BLOCK_NATURAL_LVL_1 and wears the main-hand tool by 60 if the pickaxe level is below 2,
 * with or without creative mode. Any other break leaves QUARTZ_BLOCK_NATURAL_LVL_0. An explosion
 * rounds the percentage of air among its affected positions down and uses 85 and 99 as cut-offs.
 * Drop counts are drawn from the world's random source.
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

public class Quartz_1_0 extends Block {

    public Quartz_1_0(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack)
    {
        super.func_180657_a(worldIn, player, pos, state, te, stack);
        if (!worldIn.field_72995_K)
        {
            // The level is read for the stack passed to this method, but the wear below is applied
            // to the main-hand stack.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();


            if (harvestLevel < 2){

                worldIn.func_175656_a(pos, ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_1.get().func_176223_P());

                // The callback fires only if the 60 points of wear break the stack, and it shows
                // the main-hand break effect.
                itemStack.func_222118_a(60, player, p -> p.func_213334_d(Hand.MAIN_HAND));

            } else {
                worldIn.func_175656_a(pos, ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_0.get().func_176223_P());
            }

        }
    }
    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K){
            // The share of air among the affected blocks decides how much of this block survives
            int AirBlockCount = 0;
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    AirBlockCount = AirBlockCount + 1;
                }
            }
            int totalBlockCount = explosionIn.func_180343_e().size();
            // Integer division: 17 air of 20 positions gives 1700 / 20 = 85, which is not below
            // 85, so the middle band applies.
            int AirBlockPercentage = AirBlockCount * 100 / totalBlockCount;

            // Below 85 percent air the block is removed, and the items spawn at its integer corner
            // coordinates.
            if (AirBlockPercentage < 85){

                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());

                // nextInt(2) yields 0 or 1, so this drops 2 or 3 stone chunks, and the next entity
                // drops 3 or 4 quartz.
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 2));
                worldIn.func_217376_c(entityItemChunk);

                ItemEntity entityItemQuartz = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.QUARTZ.get(), worldIn.field_73012_v.nextInt(2) + 3));
                worldIn.func_217376_c(entityItemQuartz);

            } else if (AirBlockPercentage < 99) {

                worldIn.func_175656_a(pos, ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_0.get().func_176223_P());

                // In this band the chunk count is 0 or 1 and the quartz count is 1 or 2.
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)));
                worldIn.func_217376_c(entityItemChunk);

                ItemEntity entityItemQuartz = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.QUARTZ.get(), worldIn.field_73012_v.nextInt(2) + 1));
                worldIn.func_217376_c(entityItemQuartz);
            } else {
                // With 99 percent air or more, the block becomes LVL_1 and nothing is spawned.
                worldIn.func_175656_a(pos, ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_1.get().func_176223_P());

            }

        }

    }


}
