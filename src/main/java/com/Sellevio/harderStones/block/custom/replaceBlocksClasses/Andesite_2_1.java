/*
 * Server-side mining and explosion handling for this andesite stage, shaped like the other
 * andesite blocks with higher costs and a lower blast threshold. A survival player's harvest
 * always leaves a replacement block behind. An explosion either destroys the block for 4 chunks or
 * leaves ANDESITE_NATURAL_LVL_0 and 2.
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

public class Andesite_2_1 extends Block {
    public Andesite_2_1(Properties properties) {
        super(properties);
    }


    /**
     * Runs after the break, so the state written below refills the emptied spot.
     */
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te,
                              ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);
        // Skipped for creative players and on the client.
        if (!worldIn.field_72995_K && !player.func_184812_l_()) {
            ItemStack itemStack = player.func_184614_ca().getStack();
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(itemStack, ToolType.PICKAXE, player, state);
            // Below pickaxe level 2, ANDESITE_NATURAL_LVL_2 goes back and the tool takes 15
            // durability.
            if (harvestLevel < 2) {
                worldIn.func_175656_a(pos, ModBlocks.ANDESITE_NATURAL_LVL_2.get().func_176223_P());
                itemStack.func_222118_a(15, player, p -> p.func_213334_d(Hand.MAIN_HAND));
            }

            else {
                // Level 2 pays 1 durability and higher levels pay nothing, yet both leave
                // ANDESITE_NATURAL_LVL_1.
                if (harvestLevel < 3) {
                    itemStack.func_222118_a(1, player, p -> p.func_213334_d(Hand.MAIN_HAND));
                }
                worldIn.func_180501_a(pos, ModBlocks.ANDESITE_NATURAL_LVL_1.get().func_176223_P(), 3);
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
            int totalBlockCount = explosionIn.func_180343_e().size();
            // Rounded-down air share. Example: 60 of 100 is under 65, so the block is destroyed
            // with 4 chunks; 80 of 100, like anything from 65 up, leaves ANDESITE_NATURAL_LVL_0
            // and 2 chunks.
            int airBlockPercentage = airBlockCount * 100 / totalBlockCount;
            if (airBlockPercentage < 65) {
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
