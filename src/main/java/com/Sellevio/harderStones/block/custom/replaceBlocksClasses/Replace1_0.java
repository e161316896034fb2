/*
 * Handles three events on this block: a player harvest, an explosion and an entity landing on it.
 * Each runs after the super method and only when worldIn.field_72995_K is false. Harvest leaves
 * STONEBLOCK_LVL_0 at every tool level and adds a func_222118_a call for low pickaxe levels.
 * Explosions choose drops by the air share of the blast, and landings choose the new state by fall
 * distance.
 */
package com.Sellevio.harderStones.block.custom.replaceBlocksClasses;

import com.Sellevio.harderStones.block.ModBlocks;
import com.Sellevio.harderStones.item.ModItems;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class Replace1_0 extends Block {
    public Replace1_0(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        if (!worldIn.field_72995_K) {
            // The new state is set before the tool check, so it is the same at every harvest
            // level.
            worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P(), 3);

            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();

            // Only pickaxe levels under 2 lead to func_222118_a, here with 5, on the stack from
            // func_184614_ca().getStack().
            if (harvestLevel < 2) {
                itemStack.func_222118_a(5, player, p -> p.func_213334_d(Hand.MAIN_HAND));
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K) {

            int airBlockCount = 0;

            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);

                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }

            // share of the explosion's affected positions that are air
            int totalBlockCount = explosionIn.func_180343_e().size();
            // Truncating integer division: 94 air out of 99 positions gives 9400 / 99 = 94, which
            // is still under 95.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Under 95 percent, func_175655_b is called with false and 4 STONECHUNK spawn at pos.
            if (airBlockPercentage < 95) {
                worldIn.func_175655_b(pos, false);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 4));
                worldIn.func_217376_c(entityItemChunk);

            } else if (airBlockPercentage < 99) {
                // The 95 to 98 branch and the final branch do the same thing, so any share of 95
                // or more leaves STONEBLOCK_LVL_0 and 2 STONECHUNK.
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P(), 3);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemChunk);


            } else {
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P(), 3);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemChunk);
            }
        }
    }


    @Override
    public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
        super.func_180658_a(worldIn, pos, entityIn, fallDistance);
        // Falls shorter than 5.0 skip the whole block, so the state at pos stays as it is.
        if (!worldIn.field_72995_K && fallDistance >= 5.0F) {
            // From 5.0 up to but not including 10.0 both branches set STONEBLOCK_LVL_0, so the 7.0
            // split changes nothing. At 10.0 and above the default state of Blocks.field_150350_a
            // is set.
            if (fallDistance < 7.0F) {
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P());
            } else if (fallDistance < 10.0F) {
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P());
            } else {
                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
            }
        }
    }
}
