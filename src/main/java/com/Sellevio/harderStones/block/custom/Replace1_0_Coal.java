/*
 * Handles a coal ore block that steps down to lower ore stages when a player breaks it or an
 * explosion reaches it. On a break, the main-hand item's pickaxe harvest level decides between
 * COAL_ORE_LVL_1 with a tool cost of 10 and COAL_ORE_LVL_0 with no cost. In an explosion, a low
 * share of air among the affected positions removes the block and drops the most items. A higher
 * share leaves COAL_ORE_LVL_0 with a fixed 2 of Items.field_151044_h and at most one chunk. The
 * class keeps no state, and nothing runs past the super calls while worldIn.field_72995_K is true.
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

public class Replace1_0_Coal extends Block {

    public Replace1_0_Coal(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        if (!worldIn.field_72995_K){
            // The main-hand item is asked for its pickaxe level, with `stack` passed as an
            // argument.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();

            // The cut-off here is 1, not 2. Level 0 or any negative value converts the block to
            // COAL_ORE_LVL_1 and passes 10 to func_222118_a. Level 1 or more converts it to
            // COAL_ORE_LVL_0 with no cost.
            if (harvestLevel < 1){
                worldIn.func_175656_a(pos, ModBlocks.COAL_ORE_LVL_1.get().func_176223_P());
                itemStack.func_222118_a(10, player, player1 -> player1.func_213334_d(Hand.MAIN_HAND));
            } else {
                worldIn.func_175656_a(pos, ModBlocks.COAL_ORE_LVL_0.get().func_176223_P());
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K){

            // Count the number of air blocks affected by the explosion
            int airBlockCount = 0;
            // Air is counted after the super call, so the count reflects block states at that
            // moment.
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }

            // Calculate the percentage of air blocks affected by the explosion
            int totalBlockCount = explosionIn.func_180343_e().size();
            // The percentage truncates. For example, 16 of 20 give 80 and remove the block, while
            // 17 of 20 give exactly 85 and fall into the next band.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;


            // Below 85 removes the block. From 85 up, both remaining branches write COAL_ORE_LVL_0
            // and spawn identical drops, so 97 makes no difference to the outcome.
            if (airBlockPercentage < 85){
                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                // Removal drops 1 to 2 chunks (nextInt(2) + 1) and 3 to 4 of Items.field_151044_h
                // (nextInt(2) + 3).
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));
                worldIn.func_217376_c(entityItemChunk);
                ItemEntity entityItemCoal = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(Items.field_151044_h, worldIn.field_73012_v.nextInt(2) + 3));
                worldIn.func_217376_c(entityItemCoal);
            } else if (airBlockPercentage < 97) {
                worldIn.func_175656_a(pos, ModBlocks.COAL_ORE_LVL_0.get().func_176223_P());
                // nextInt(2) gives 0 or 1 chunks, and the coal count is fixed at 2.
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)));
                worldIn.func_217376_c(entityItemChunk);
                ItemEntity entityItemCoal = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(Items.field_151044_h, 2));
                worldIn.func_217376_c(entityItemCoal);
            } else {
                worldIn.func_175656_a(pos, ModBlocks.COAL_ORE_LVL_0.get().func_176223_P());
                // Same block and drops as the under-97 branch.
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)));
                worldIn.func_217376_c(entityItemChunk);
                ItemEntity entityItemCoal = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(Items.field_151044_h, 2));
                worldIn.func_217376_c(entityItemCoal);
            }
        }
    }
}
