/*
 * A stone block that, only while the world's field_72995_K flag is false, turns into a weaker
 * block instead of simply vanishing. It does this in three overrides: one receives a player and
 * tool stack, one receives an explosion, and one receives an entity and a fall distance. The
 * player override leaves STONEBLOCK_LVL_1 and damages tools below pickaxe level 2. The explosion
 * override chooses the replacement and a stone chunk drop from how much of the blast area is
 * already air, and the fall override chooses from the fall distance. Each override calls super
 * before its own work.
 */
package com.Sellevio.harderStones.block.custom.replaceBlocksClasses;

import com.Sellevio.harderStones.block.ModBlocks;
import com.Sellevio.harderStones.item.ModItems;

import javax.annotation.Nullable;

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

public class Replace2_1 extends Block
{
    public Replace2_1(Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        if (!worldIn.field_72995_K)  {
            // replace with weakened variant
            worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_1.get().func_176223_P(), 3);

            // get pickaxe lvl of used tool and then itemstack
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player,state);
            // The level is read using the stack parameter, but the damage lands on the stack
            // reached through func_184614_ca. A level of 1 costs 10 durability; 2 or more costs
            // none.
            ItemStack itemStack = player.func_184614_ca().getStack();

            // tools below pickaxe lvl 2 get damaged
            if (harvestLevel<2) {
                itemStack.func_222118_a(10, player, p -> p.func_213334_d(Hand.MAIN_HAND));
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K)  {
            // Counts the positions listed by the explosion that are air at this moment; that share
            // decides how far the block degrades.
            int airBlockCount = 0;

            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }
            int totalBlockCount = explosionIn.func_180343_e().size();
            // Integer division rounds down: 9 air positions out of 20 gives 45, which falls in the
            // first branch and removes the block.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Bands: under 50 removes the block, 50 to 79 gives STONEBLOCK_LVL_0, and 80 or more
            // gives STONEBLOCK_LVL_1. A blast with little air therefore destroys the most and
            // drops the most chunks.
            if (airBlockPercentage < 50) {
                // replace block w. air
                worldIn.func_175655_b(pos, false);
                // 6 chunks of stone dropped
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 6));
                // Each drop spawns at the integer corner coordinates of pos.
                worldIn.func_217376_c(entityItemChunk);
            } else if (airBlockPercentage < 80) {
                // replace with weakened variant
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P(), 3);
                // 4 chunks of stone dropped
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 4));
                worldIn.func_217376_c(entityItemChunk);
            } else {
                // replace with weakened variant
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_1.get().func_176223_P(), 3);
                // 2 chunks of stone dropped
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemChunk);
            }
        }
    }

    @Override
    public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
        super.func_180658_a(worldIn, pos, entityIn, fallDistance);

        // Falls shorter than 15 leave the block untouched. From 15 to under 25 gives
        // STONEBLOCK_LVL_1, from 25 to under 30 gives STONEBLOCK_LVL_0, and 30 or more gives air,
        // so a fall of 27 leaves LVL_0.
        if (!worldIn.field_72995_K && fallDistance >= 15f) {
            if (fallDistance < 25f) {
                // No fall band drops items, and these placements use func_175656_a with no flag,
                // unlike the flag-3 calls above.
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_1.get().func_176223_P()); //sets block
            }
            else if (fallDistance < 30f) {
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P()); //sets block
            } else {
                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); //sets block
            }
        }
    }
}
