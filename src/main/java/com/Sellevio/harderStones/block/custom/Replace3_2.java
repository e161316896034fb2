/*
 * Turns a stone block into a different stone level when it is mined or blown up, and it does so
 * only on the server. Harvesting with a pickaxe harvest level below 2 refills the position with
 * the level-3 block and costs the main-hand tool 30 durability. Level 2 or more leaves the level-2
 * block. An explosion works out what share of its affected positions is air. By that percentage it
 * leaves air, the level-0 block or the level-1 block, dropping 8, 6 or 4 stone chunks in turn.
 * Each override calls the parent method first and then overwrites the position.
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
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

// *********************************************************************************************************************
// level 3_2
// this class contains the logic for level 3_2 stoneblock.
// Each level has it's own class, as they have different tool resistances per level.

public class Replace3_2 extends Block {

    /**
     * Hands the properties to Block unchanged; the class has no fields of its own.
     */
    public Replace3_2(AbstractBlock.Properties properties) {
        super(properties);
    }


    // *******************************************************************************************************************************
    // block breaking, the changing.
    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {

        // Parent harvest handling (drops, stats) runs first; the block has already been removed,
        // so the state set below takes its place rather than leaving air.
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        // Skipped on the client, so only the server changes the world and damages the tool.
        if (!worldIn.field_72995_K) {

            // A non-pickaxe item or empty hand yields -1, so it falls into the weak-tool branch
            // below.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            // getHarvestLevel: Gets the hardest harvestLevel defined by a tool for the given state. Returns -1
            // if no tools can harvest this block effectively or if the block is not harvestable.



            ItemStack itemStack = player.func_184614_ca().getStack();


            // Below level 2, e.g. a stone pickaxe at level 1, the position gets the level-3 block
            // and the tool pays 30 durability; the lambda fires only if that damage breaks the
            // stack, showing the main-hand break effect.
            if (harvestLevel < 2) {
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_3.get().func_176223_P());
                itemStack.func_222118_a(30, player, (player1) -> {
                    player1.func_213334_d(Hand.MAIN_HAND);
                });

            } else {

                // Harvest level 2 or higher gives the level-2 block, with no extra wear added
                // here.
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_2.get().func_176223_P());
            }

        }

    }

    //***************************************************************************************************************************




    // ****************************************************************************************************************************
    // explosions

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {

        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K) {
            int airBlockCount = 0;

                // Counts how many affected positions currently hold air; that count feeds the
                // percentage bands below.
                for (BlockPos blockPos : explosionIn.func_180343_e()) {
                    BlockState blockState = worldIn.func_180495_p(blockPos);
                    if (blockState.func_177230_c() == Blocks.field_150350_a) {
                        airBlockCount++;
                    }
                }

                // The division needs a non-empty affected list. As an example, 3 air out of 12
                // positions gives 300 / 12 = 25, which misses the first band and lands in the
                // second.
                int totalBlockCount = explosionIn.func_180343_e().size();

                // share of air among the affected blocks, as a percentage
                int airBlockPercentage = airBlockCount * 100 / totalBlockCount;

                // The bands are checked in order. Under 25 percent air gives air and 8 chunks, 25
                // to 64 gives the level-0 block and 6 chunks, and 65 or more gives the level-1
                // block and 4 chunks. So more open blasts drop fewer chunks.
                if (airBlockPercentage < 25) {

                    worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());

                    // Chunk counts in this class are fixed, not rolled, and drops spawn at the
                    // block's integer corner coordinates.
                    ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                            new ItemStack(ModItems.STONECHUNK.get(), 8));
                    worldIn.func_217376_c(entityItemChunk);


                } else if (airBlockPercentage < 65) {

                    worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P());


                    ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                            new ItemStack(ModItems.STONECHUNK.get(), 6));
                    worldIn.func_217376_c(entityItemChunk);

                } else {

                    worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_1.get().func_176223_P());


                    ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                            new ItemStack(ModItems.STONECHUNK.get(), 4));
                    worldIn.func_217376_c(entityItemChunk);
                }

        }




    }

}
