/*
 * Handles a quartz crystal block that falls back to stone stages when a player breaks it or an
 * explosion reaches it. On a break, a pickaxe level below 2 leaves a QUARTZ_BLOCK_NATURAL_CRYSTAL
 * in its place and passes 50 to func_222118_a on the held stack. A higher level turns it into
 * STONEBLOCK_LVL_4. In an explosion, the share of air among the affected positions picks removal,
 * STONEBLOCK_LVL_0 or STONEBLOCK_LVL_3. Every explosion branch drops exactly 2 of
 * Items.field_151128_bU, and no random source is used in this file.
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
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class Quartz_Crystal_Replace extends Block {

    public Quartz_Crystal_Replace(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        if (!worldIn.field_72995_K){
            // The level comes from the main-hand item's Item, with `stack` passed along as an
            // argument.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();

            // A weak tool leaves a QUARTZ_BLOCK_NATURAL_CRYSTAL and pays 50. Level 2 or more skips
            // the crystal stage and gives STONEBLOCK_LVL_4, with no cost.
            if (harvestLevel < 2) {
                worldIn.func_175656_a(pos, ModBlocks.QUARTZ_BLOCK_NATURAL_CRYSTAL.get().func_176223_P());
                itemStack.func_222118_a(50, player, player1 -> player1.func_213334_d(Hand.MAIN_HAND));
            } else {
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_4.get().func_176223_P());
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K){

            // Count the number of air blocks affected by the explosion
            int airBlockCount = 0;
            // Positions are checked in the world after the super call, so the count reflects block
            // states at that moment.
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }

            // Calculate the percentage of air blocks affected by the explosion
            int totalBlockCount = explosionIn.func_180343_e().size();
            // The percentage truncates. For example, 2 air positions out of 20 give 200 / 20 = 10,
            // which is under 15, so the block is removed.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;


            // Below 15 removes the block with 8 chunks, 15 to 49 gives STONEBLOCK_LVL_0 with 6
            // chunks, and 50 or more gives STONEBLOCK_LVL_3 with no chunks.
            if (airBlockPercentage < 15){
                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), 8));
                worldIn.func_217376_c(entityItemChunk);
                ItemEntity entityItemQuartz = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(Items.field_151128_bU, 2));
                worldIn.func_217376_c(entityItemQuartz);
            } else if (airBlockPercentage < 50) {
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P());
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), 6));
                worldIn.func_217376_c(entityItemChunk);
                ItemEntity entityItemQuartz = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(Items.field_151128_bU, 2));
                worldIn.func_217376_c(entityItemQuartz);
            } else {
                // Only the fixed item pair is spawned in this band.
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_3.get().func_176223_P());
                ItemEntity entityItemQuartz = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(Items.field_151128_bU, 2));
                worldIn.func_217376_c(entityItemQuartz);
            }
        }
    }
}
