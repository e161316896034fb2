/*
 * A dirty stone block that, only while the world's field_72995_K flag is false, degrades to
 * STONEBLOCK_LVL_1_DIRTY or STONEBLOCK_LVL_0_DIRTY, or disappears. The override receiving a player
 * and tool stack always leaves STONEBLOCK_LVL_1_DIRTY on that path. It then charges durability
 * based on both the shovel and pickaxe levels of the held tool. The explosion override chooses the
 * outcome from the share of blast positions that are already air, and drops stone chunks plus a
 * random number of dirt chunks. Each override runs super first.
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

public class Replace2_1_Dirty extends Block
{
    public Replace2_1_Dirty(Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        if (!worldIn.field_72995_K) {
            // get shovel lvl and general harvest lvl of used tool -> for more/less durability reduction
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.SHOVEL, player, state);
            // This level is read for the pickaxe. It only chooses between the two damage
            // amounts below.
            int toolHarvestLvl = player.func_184614_ca().getHarvestLevel(ToolType.PICKAXE, player, state);
            // The shovel level is asked of the item using the stack parameter, while the pickaxe
            // level is asked of the held stack itself. The damage then goes to that held stack.
            ItemStack itemStack = player.func_184614_ca().getStack();

            // first replace with weakened dirty variant
            worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_1_DIRTY.get().func_176223_P(), 3);

            // Shovel level 2 or more costs nothing. Below that, the pickaxe level picks 10 or 3,
            // so a tool at shovel 1 and pickaxe 3 loses 3 durability.
            if (harvestLevel < 2) {
                // if tool harvest lvl lower than 2 -> more durability reduction
                if (toolHarvestLvl < 2) {
                    // 10 damages
                    itemStack.func_222118_a(10, player, p -> p.func_213334_d(Hand.MAIN_HAND));
                } else {
                    // 3 damages
                    itemStack.func_222118_a(3, player, p -> p.func_213334_d(Hand.MAIN_HAND));
                }
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K)  {
            // Counts air over the explosion's position list; this count drives the three-way
            // choice below.
            int airBlockCount = 0;

            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }
            int totalBlockCount = explosionIn.func_180343_e().size();
            // Integer division rounds down: 17 air positions out of 20 is 85, which already
            // reaches the last band.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Bands: under 75 removes the block, 75 to 84 gives STONEBLOCK_LVL_0_DIRTY, and 85 or
            // more gives STONEBLOCK_LVL_1_DIRTY, the same block the player path leaves.
            if (airBlockPercentage < 75) {
                // replace block w. air
                worldIn.func_175655_b(pos, false);
                // drop stone chunks and dirt chunks
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 3));
                worldIn.func_217376_c(entityItemChunk);
                // RANDOM.nextInt(3)+3 yields 3, 4 or 5 dirt chunks. The dirt counts draw from
                // RANDOM, not from worldIn.field_73012_v.
                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIRTCHUNK.get(), (RANDOM.nextInt(3)+3)));
                worldIn.func_217376_c(entityItemDirtChunk);
            } else if (airBlockPercentage < 85) {
                // weakened block
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_0_DIRTY.get().func_176223_P(), 3);
                // drop stone and dirt chunks
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 3));
                worldIn.func_217376_c(entityItemChunk);
                // Yields 1 or 2 dirt chunks beside 3 stone chunks.
                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIRTCHUNK.get(), (RANDOM.nextInt(2)+1)));
                worldIn.func_217376_c(entityItemDirtChunk);
            } else {
                // replace w. tier 1
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_1_DIRTY.get().func_176223_P(), 3);
                // drop some stone and dirt chunks
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemChunk);
                // Yields 0 or 1 dirt chunks beside a fixed 2 stone chunks.
                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIRTCHUNK.get(), (RANDOM.nextInt(2))));
                worldIn.func_217376_c(entityItemDirtChunk);
            }
        }
    }
}
