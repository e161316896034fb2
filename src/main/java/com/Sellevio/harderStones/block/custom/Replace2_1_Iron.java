/*
 * Replaces an iron ore block with another ore block instead of letting it simply vanish, and it
 * does so only on the server. When a player harvests it, the pickaxe harvest level of the
 * main-hand tool picks the replacement. Below 2, it becomes the level-2 ore and the tool loses 50
 * durability. At 2 or higher, it becomes the level-1 ore. When an explosion destroys it, the share
 * of air among the blast's affected positions picks one of three outcomes: air with raw iron and
 * stone chunk drops, the level-1 ore with smaller drops, or the level-2 ore with no drops. Both
 * overrides call the parent method first and then overwrite the position.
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

// **********************************************************************************************************************************
// level 2_1
// this class contains the logic for level 2_1 Iron ore.
// Each level has it's own class, as they have different tool tiers.
public class Replace2_1_Iron extends Block {

    /**
     * Passes the properties straight to Block; the class keeps no fields, so all of its behaviour
     * lives in the two overrides below.
     */
    public Replace2_1_Iron(AbstractBlock.Properties properties) {
        super(properties);
    }


    // *******************************************************************************************************************************
    // block breaking, the changing.
    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {

        // The parent handles the normal harvest work (stats, exhaustion, drops) first; the block
        // is already gone from the world by now, so the state set below fills the emptied
        // position.
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        // Block swaps and tool wear happen only on the logical server; on the client this call
        // does nothing beyond the parent's work.
        if (!worldIn.field_72995_K) {

            // The level is asked of the main-hand item's type with the harvesting stack; bare
            // hands or a non-pickaxe give -1, which takes the weak-tool branch.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            // getHarvestLevel: Gets the hardest harvestLevel defined by a tool for the given state. Returns -1
            // if no tools can harvest this block effectively or if the block is not harvestable.


            ItemStack itemStack = player.func_184614_ca().getStack();

            // With a weak tool, e.g. harvest level 1 or -1, the ore is refilled as the level-2
            // block and the tool is worn; harvest level 2 or higher leaves the level-1 block
            // instead.
            if (harvestLevel < 2) {

                worldIn.func_175656_a(pos, ModBlocks.IRON_ORE_LVL_2.get().func_176223_P());
                // Takes 50 durability from the held stack; the lambda runs only if that breaks the
                // stack, and it plays the main-hand break effect.
                itemStack.func_222118_a(50, player, (player1) -> {
                    player1.func_213334_d(Hand.MAIN_HAND);
                });

            } else {

                // Harvest level 2 or higher: no extra wear is applied here.
                worldIn.func_175656_a(pos, ModBlocks.IRON_ORE_LVL_1.get().func_176223_P());
            }

        }

    }

    //***************************************************************************************************************************






    // ****************************************************************************************************************************
    // explosions

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {

        // The parent explosion handling runs before this code, so the state chosen below is
        // written after it.
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K) {
            int airBlockCount = 0;

            // Counts the blast's affected positions that hold air right now; a blast mostly
            // through open space gives a high count.
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }

            // The integer division below needs at least one affected position, and it truncates:
            // for example, 7 air out of 20 positions gives 700 / 20 = 35 percent.
            int totalBlockCount = explosionIn.func_180343_e().size();

            // share of air among the affected blocks, as a percentage
            int airBlockPercentage = airBlockCount * 100 / totalBlockCount;

            // Under 50 percent air, the ore breaks fully: the position becomes air and drops 1 or
            // 2 stone chunks (nextInt(2) + 1) and 3 or 4 raw iron (nextInt(2) + 3).
            if (airBlockPercentage < 50) {

                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());

                // Drops spawn at the block's integer corner coordinates, not at its centre.
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));
                worldIn.func_217376_c(entityItemChunk);

                ItemEntity entityItemIron = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.IRON_ORE_RAW.get(), worldIn.field_73012_v.nextInt(2) + 3));
                worldIn.func_217376_c(entityItemIron);
            } else if (airBlockPercentage < 95) {
                // From 50 to 94 percent air, the ore steps down to the level-1 block. It drops
                // exactly 2 raw iron plus 0 or 1 stone chunk, so the chunk stack can be empty.
                worldIn.func_175656_a(pos, ModBlocks.IRON_ORE_LVL_1.get().func_176223_P());

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)));
                worldIn.func_217376_c(entityItemChunk);

                ItemEntity entityItemIron = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.IRON_ORE_RAW.get(), 2));
                worldIn.func_217376_c(entityItemIron);

            } else {
                // At 95 percent air or more, nothing drops and the position becomes the level-2
                // ore.
                worldIn.func_175656_a(pos, ModBlocks.IRON_ORE_LVL_2.get().func_176223_P());
            }

        }

    }
}
