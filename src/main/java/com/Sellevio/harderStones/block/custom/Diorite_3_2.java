/*
 * Handles the highest diorite stage, which mining, explosions and placement each replace with
 * another block at the same position. When mined, a held tool below pickaxe harvest level 2 puts
 * DIORITE_NATURAL_LVL_3 back for 70 durability, and a stronger tool lowers it to
 * DIORITE_NATURAL_LVL_2. No explosion band clears it to air; the blast always leaves stage 0, 1 or
 * 2 and drops 6, 4 or 2 chunks. A placed block becomes DIORITE_BLOCK unless the placer's check
 * finds DEBUG_PICKAXE.
 */
package com.Sellevio.harderStones.block.custom;

import com.Sellevio.harderStones.block.ModBlocks;
import com.Sellevio.harderStones.item.ModItems;

import javax.annotation.Nullable;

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

/**
 * Highest diorite stage. Mining with a proper pickaxe, blasting and placing turn it into some
 * other block; a weak pickaxe restores it.
 */
public class Diorite_3_2 extends Block {
    public Diorite_3_2(Properties properties) {
        super(properties);
    }

    // --- Pickaxes below harvest level 2 take damage and restore this stage, others leave lower diorite
    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);
        // The func_184812_l_ check leaves such players' mining without the stage change or
        // durability cost.
        if (!worldIn.field_72995_K && !player.func_184812_l_()) {

            ItemStack itemStack = player.func_184614_ca().getStack();
            // Anything that is not a pickaxe, or a pickaxe below level 2, restores this stage and
            // costs durability.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(itemStack, net.minecraftforge.common.ToolType.PICKAXE, player, state);
            if (harvestLevel < 2) {
                // 70 durability is the heaviest charge of the diorite stages, matching that this
                // is the top stage.
                worldIn.func_175656_a(pos, ModBlocks.DIORITE_NATURAL_LVL_3.get().func_176223_P());
                itemStack.func_222118_a(70, player, p -> p.func_213334_d(Hand.MAIN_HAND));
            } else {
                worldIn.func_175656_a(pos, ModBlocks.DIORITE_NATURAL_LVL_2.get().func_176223_P());
            }
        }
    }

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
            // For example, 9 air out of 60 positions gives 900 / 60 = 15, which is not below 15,
            // so the block becomes LVL_1 with 4 chunks.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Under 15 leaves DIORITE_NATURAL_LVL_0 with 6 chunks, 15 to 59 leaves LVL_1 with 4,
            // and 60 and up leaves LVL_2 with 2.
            if (airBlockPercentage < 15) {
                worldIn.func_175656_a(pos, ModBlocks.DIORITE_NATURAL_LVL_0.get().func_176223_P());

                ItemEntity entityItemDiorite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIORITE_STONECHUNK.get(), 6));
                worldIn.func_217376_c(entityItemDiorite);

            } else if (airBlockPercentage < 60) {
                worldIn.func_175656_a(pos, ModBlocks.DIORITE_NATURAL_LVL_1.get().func_176223_P());

                ItemEntity entityItemDiorite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIORITE_STONECHUNK.get(), 4));
                worldIn.func_217376_c(entityItemDiorite);
            } else {
                worldIn.func_175656_a(pos, ModBlocks.DIORITE_NATURAL_LVL_2.get().func_176223_P());

                ItemEntity entityItemDiorite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIORITE_STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemDiorite);
            }
        }
    }

    // --- Turns into a plain diorite block unless the placer holds the debug pickaxe in the offhand
    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // The inherited placement handling runs first, and the swap below then overwrites the
        // block it placed.
        super.func_180633_a(worldIn, pos, state, placer, stack);
        // A null placer, a placer for whom func_70089_S is false, or DEBUG_PICKAXE in the
        // func_184592_cb slot keeps this stage. Any other placement becomes DIORITE_BLOCK.
        if (!worldIn.field_72995_K && placer != null && placer.func_70089_S() && placer.func_184592_cb().func_77973_b() != ModItems.DEBUG_PICKAXE.get()) {
            worldIn.func_175656_a(pos, ModBlocks.DIORITE_BLOCK.get().func_176223_P());
        }
    }
}
