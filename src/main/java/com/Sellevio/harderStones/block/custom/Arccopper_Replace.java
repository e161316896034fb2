/*
 * Rewrites its own position after a break or an Explosion, and the ARCCOPPER_INGOT_RAW drop is 2
 * in every explosion branch. In func_180657_a, the main-hand item's pickaxe level decides the
 * outcome: below 1 puts ARCCOPPER_ORE back at pos and calls func_222118_a with 20, and anything
 * else sets STONEBLOCK_LVL_3 with no such call. In func_180652_a, the percentage of the
 * Explosion's func_180343_e() positions holding Blocks.field_150350_a picks between clearing pos,
 * STONEBLOCK_LVL_0 and STONEBLOCK_LVL_1, with 6, 6 or 4 STONECHUNK items respectively. Each body
 * runs its base call first and acts only while worldIn.field_72995_K is false.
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

public class Arccopper_Replace extends Block {

    public Arccopper_Replace(Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        // player.func_184812_l_() is not consulted, so the call with 20 below happens whatever it
        // returns.
        if (!worldIn.field_72995_K) {
            // The level is read from the main-hand item for ToolType.PICKAXE, computed with the
            // stack argument. A level of 1 is already enough to skip the func_222118_a call.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();

            if (harvestLevel < 1) {
                worldIn.func_175656_a(pos, ModBlocks.ARCCOPPER_ORE.get().func_176223_P());
                itemStack.func_222118_a(20, player, playerEntity -> playerEntity.func_213334_d(Hand.MAIN_HAND));
            }

            else {
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_3.get().func_176223_P());
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K) {
            int airBlockCount = 0;
            // Counts listed positions holding Blocks.field_150350_a at call time. A zero-size list
            // would make the division below throw ArithmeticException.
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }

            int totalBlockCount = explosionIn.func_180343_e().size();
            // Truncating division. For example, 1 air position among 4 gives 25, which is not
            // under 25, so it takes the STONEBLOCK_LVL_0 branch.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Under 25 percent, pos is cleared and 2 raw ingots plus 6 chunks are spawned.
            if (airBlockPercentage < 25) {
                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                ItemEntity entityItemArcopper = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.ARCCOPPER_INGOT_RAW.get(), 2));
                worldIn.func_217376_c(entityItemArcopper);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 6));
                worldIn.func_217376_c(entityItemChunk);
            }

            else if (airBlockPercentage < 65) {
                // From 25 to 64 percent, the drops are the same as when cleared, but pos keeps
                // STONEBLOCK_LVL_0.
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P());
                ItemEntity entityItemArcopper = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.ARCCOPPER_INGOT_RAW.get(), 2));
                worldIn.func_217376_c(entityItemArcopper);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 6));
                worldIn.func_217376_c(entityItemChunk);
            }

            else {
                // At 65 percent and up, pos gets STONEBLOCK_LVL_1 and 4 chunks are spawned instead
                // of 6.
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_1.get().func_176223_P());
                ItemEntity entityItemArcopper = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.ARCCOPPER_INGOT_RAW.get(), 2));
                worldIn.func_217376_c(entityItemArcopper);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 4));
                worldIn.func_217376_c(entityItemChunk);
            }
        }
    }

}
