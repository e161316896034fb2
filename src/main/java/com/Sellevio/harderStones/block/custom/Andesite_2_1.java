/*
 * Steps its own position down to another andesite state when broken, and reacts to an Explosion by
 * the share of empty positions around it. In func_180657_a, after the base call and only when
 * worldIn.field_72995_K and player.func_184812_l_() are both false, a main-hand pickaxe level
 * below 2 puts ANDESITE_NATURAL_LVL_2 at pos and calls func_222118_a with 15. Any higher level
 * puts ANDESITE_NATURAL_LVL_1 there with no such call. In func_180652_a, the percentage of the
 * Explosion's func_180343_e() positions that hold Blocks.field_150350_a chooses the replacement
 * block and the count of ANDESITE_STONECHUNK items spawned at pos.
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

public class Andesite_2_1 extends Block {

    public Andesite_2_1(Properties properties) {
        super(properties);

    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        if (!worldIn.field_72995_K) {
            if (!player.func_184812_l_()) {
                ItemStack itemStack = player.func_184614_ca().getStack();
                // The level is taken from the main-hand item for ToolType.PICKAXE. A level of
                // exactly 2 already takes the else branch below.
                int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(itemStack, ToolType.PICKAXE, player, state);

                if (harvestLevel < 2) {
                    worldIn.func_175656_a(pos, ModBlocks.ANDESITE_NATURAL_LVL_2.get().func_176223_P());
                    itemStack.func_222118_a(15, player, playerEntity -> playerEntity.func_213334_d(Hand.MAIN_HAND));
                }

                else {
                    // The main-hand stack is left untouched on this path.
                    worldIn.func_175656_a(pos, ModBlocks.ANDESITE_NATURAL_LVL_1.get().func_176223_P());
                }
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K) {
            int airBlockCount = 0;
            // Counts positions that read as Blocks.field_150350_a at call time. An empty list
            // would make the division below throw ArithmeticException.
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }

            int totalBlockCount = explosionIn.func_180343_e().size();
            // Integer division truncates. For example, 13 air positions among 20 gives 1300 / 20 =
            // 65, which misses the under-65 branch and falls into the next one:
            // ANDESITE_NATURAL_LVL_0 with 2 chunks.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Under 65 percent, pos is cleared to Blocks.field_150350_a and 4 chunks are spawned.
            if (airBlockPercentage < 65) {
                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                ItemEntity entityItemAndesite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.ANDESITE_STONECHUNK.get(), 4));
                worldIn.func_217376_c(entityItemAndesite);
            }

            else if (airBlockPercentage < 99) {
                // For 65 to 98 percent, and for 99 and up in the else branch, pos gets
                // ANDESITE_NATURAL_LVL_0 and 2 chunks are spawned.
                worldIn.func_175656_a(pos, ModBlocks.ANDESITE_NATURAL_LVL_0.get().func_176223_P());
                ItemEntity entityItemAndesite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.ANDESITE_STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemAndesite);
            }

            else {
                worldIn.func_175656_a(pos, ModBlocks.ANDESITE_NATURAL_LVL_0.get().func_176223_P());
                ItemEntity entityItemAndesite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.ANDESITE_STONECHUNK.get(),2));
                worldIn.func_217376_c(entityItemAndesite);
            }
        }

    }
}
