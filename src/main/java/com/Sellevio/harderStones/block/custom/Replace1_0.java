/*
 * Reacts to three events on this stone block: a player break, an explosion, and an entity landing
 * on it with a given fall distance. A player break always leaves STONEBLOCK_LVL_0 in place, and
 * the tool's pickaxe level only decides whether a cost of 5 is applied. An explosion either
 * removes the block with 4 chunks or leaves STONEBLOCK_LVL_0 with 2 chunks, depending on how much
 * of the affected area is air. A fall of at least 5 either turns it into STONEBLOCK_LVL_0 or
 * removes it, with no drops. All changes are skipped while worldIn.field_72995_K is true.
 */
package com.Sellevio.harderStones.block.custom;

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

        if (!worldIn.field_72995_K){
            // The replacement is written before the harvest level is read, so every tool leaves
            // the same block.
            worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P());

            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();

            // Only levels below 2 pay, with 5 passed to func_222118_a on the main-hand stack.
            if (harvestLevel < 2) {
                itemStack.func_222118_a(5, player, player1 -> player1.func_213334_d(Hand.MAIN_HAND));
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
            // The percentage truncates. For example, 19 air positions out of 20 give 1900 / 20 =
            // 95, which takes the second branch.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;


            // Below 95 removes the block and drops 4 chunks. The two remaining branches write the
            // same block and drop, so any value of 95 or more gives STONEBLOCK_LVL_0 and 2 chunks.
            if (airBlockPercentage < 95){
                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                ItemEntity entityItem = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), 4));
                worldIn.func_217376_c(entityItem);
            } else if (airBlockPercentage < 99) {
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P());
                ItemEntity entityItem = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItem);
            } else {
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P());
                ItemEntity entityItem = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItem);
            }
        }
    }

    @Override
    public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
        // The super call runs first and the block change follows, so the base landing behaviour is
        // applied before the block is altered.
        super.func_180658_a(worldIn, pos, entityIn, fallDistance);

        // Falls under 5.0 leave the block as is.
        if (!worldIn.field_72995_K && fallDistance >= 5.0f){

            // The first two branches write the same state, so a fall from 5 up to just under 10
            // gives STONEBLOCK_LVL_0, and 10 or more removes the block. For example, a fall of 8.5
            // gives STONEBLOCK_LVL_0.
            if (fallDistance < 7) worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P());
            else if (fallDistance < 10) worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P());
            else worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        }

    }
}
