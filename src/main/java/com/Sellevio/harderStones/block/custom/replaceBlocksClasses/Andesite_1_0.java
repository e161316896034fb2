/*
 * Reacts, on the server only, when a survival player mines this andesite or an explosion reaches
 * it. Mining with a pickaxe below level 3 puts one of the ANDESITE_NATURAL blocks back and costs
 * extra durability. An explosion destroys or replaces the block depending on how much of the blast
 * area already reads as air, dropping andesite chunks either way.
 */
package com.Sellevio.harderStones.block.custom.replaceBlocksClasses;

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

public class Andesite_1_0 extends Block {
    public Andesite_1_0(Properties properties) {
        super(properties);
    }


    /**
     * Runs after the break, so setting a state here puts a block back in the emptied spot.
     */
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te,
                            ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);
        // Creative players and the client skip this; the main-hand item's pickaxe level picks the
        // outcome.
        if (!worldIn.field_72995_K && !player.func_184812_l_()) {
            ItemStack itemStack = player.func_184614_ca().getStack();
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(itemStack, ToolType.PICKAXE, player, state);
            // Below level 2, ANDESITE_NATURAL_LVL_1 returns and the tool loses 10 durability, with
            // the break animation if it breaks. Level 2 returns ANDESITE_NATURAL_LVL_0 for 1
            // durability; level 3 and above leaves only the superclass handling.
            if (harvestLevel < 2) {
                worldIn.func_175656_a(pos, ModBlocks.ANDESITE_NATURAL_LVL_1.get().func_176223_P());
                itemStack.func_222118_a(10, player, p -> p.func_213334_d(Hand.MAIN_HAND));
            }

            else if (harvestLevel < 3) {
                worldIn.func_180501_a(pos, ModBlocks.ANDESITE_NATURAL_LVL_0.get().func_176223_P(), 3);
                itemStack.func_222118_a(1, player, p -> p.func_213334_d(Hand.MAIN_HAND));

            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);
        if (!worldIn.field_72995_K) {
            int airBlockCount = 0;

            // Counts how many affected positions read as air at this moment.
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }
            int totalBlockCount = explosionIn.func_180343_e().size();
            // Rounded-down percentage. Example: 95 air of 100 gives 95, under 96, so the block is
            // destroyed with no drop of its own and 4 chunks spawn at its corner. From 96 up, both
            // remaining branches leave ANDESITE_NATURAL_LVL_0 and 2 chunks.
            int airBlockPercentage = airBlockCount * 100 / totalBlockCount;
            if (airBlockPercentage < 96) {
                worldIn.func_175655_b(pos, false);
                ItemEntity entityItemAndesite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.ANDESITE_STONECHUNK.get(), 4));
                worldIn.func_217376_c(entityItemAndesite);
            } else if (airBlockPercentage < 99) {
                worldIn.func_180501_a(pos, ModBlocks.ANDESITE_NATURAL_LVL_0.get().func_176223_P(), 3);
                ItemEntity entityItemAndesite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.ANDESITE_STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemAndesite);
            } else {
                worldIn.func_180501_a(pos, ModBlocks.ANDESITE_NATURAL_LVL_0.get().func_176223_P(), 3);
                ItemEntity entityItemAndesite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.ANDESITE_STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemAndesite);
            }
        }
    }
}
