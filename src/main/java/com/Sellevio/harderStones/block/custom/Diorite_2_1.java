/*
 * Handles the middle diorite stage, writing a different stage or air over its own position after
 * mining or an explosion. When mined, a held tool below pickaxe harvest level 2 puts
 * DIORITE_NATURAL_LVL_2 back for 45 durability, and a stronger tool drops the spot one stage to
 * DIORITE_NATURAL_LVL_1. The explosion handler counts plain air among the affected positions,
 * turns the count into a truncated percentage, and uses it to choose the remaining block and the
 * number of diorite chunks dropped. Less surrounding air means more is removed and more is
 * dropped.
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

/**
 * Middle diorite stage. A proper pickaxe lowers it one stage, and a weak one restores it.
 */
public class Diorite_2_1 extends Block {
    public Diorite_2_1(Properties properties) {
        super(properties);
    }

    // --- Pickaxes below harvest level 2 take damage and restore this stage, others leave lower diorite
    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);
        // For players where func_184812_l_ is true the stage change is skipped, so the block stays
        // as the inherited call left it.
        if (!worldIn.field_72995_K && !player.func_184812_l_()) {

            ItemStack itemStack = player.func_184614_ca().getStack();
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(itemStack, net.minecraftforge.common.ToolType.PICKAXE, player, state);
            if (harvestLevel < 2) {
                // The weak-tool branch costs 45 durability. The else branch below costs nothing
                // here and only moves one stage down.
                worldIn.func_175656_a(pos, ModBlocks.DIORITE_NATURAL_LVL_2.get().func_176223_P());
                itemStack.func_222118_a(45, player, p -> p.func_213334_d(Hand.MAIN_HAND));
            } else {
                worldIn.func_175656_a(pos, ModBlocks.DIORITE_NATURAL_LVL_1.get().func_176223_P());
            }
        }
    }

    /**
     * The inherited explosion handling runs before the position is overwritten below.
     */
    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);
        if (!worldIn.field_72995_K) {
            // Calculate the number of AIR known blocks passed through in explosion radius
            int airBlockCount = 0;
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }

            int totalBlockCount = explosionIn.func_180343_e().size();
            // For example, 30 air out of 120 positions gives 3000 / 120 = 25, which is not below
            // 25, so the middle band leaves LVL_0 with 4 chunks.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Under 25 clears to air with 6 chunks, 25 to 84 leaves DIORITE_NATURAL_LVL_0 with 4,
            // and 85 to 100 leaves DIORITE_NATURAL_LVL_1 with 2.
            if (airBlockPercentage < 25) {
                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());

                ItemEntity entityItemDiorite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIORITE_STONECHUNK.get(), 6));
                worldIn.func_217376_c(entityItemDiorite);

            } else if (airBlockPercentage < 85) {
                worldIn.func_175656_a(pos, ModBlocks.DIORITE_NATURAL_LVL_0.get().func_176223_P());

                ItemEntity entityItemDiorite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIORITE_STONECHUNK.get(), 4));
                worldIn.func_217376_c(entityItemDiorite);
            } else {
                worldIn.func_175656_a(pos, ModBlocks.DIORITE_NATURAL_LVL_1.get().func_176223_P());

                ItemEntity entityItemDiorite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIORITE_STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemDiorite);
            }
        }
    }
}
