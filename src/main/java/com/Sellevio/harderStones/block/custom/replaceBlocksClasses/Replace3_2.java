/*
 * A higher-tier stone block that, only while the world's field_72995_K flag is false, changes
 * level when the override receiving a player and tool stack runs or when an explosion reaches it.
 * A pickaxe level under 2 leaves the harder STONEBLOCK_LVL_3 and costs the held tool 30
 * durability. Level 2 or more leaves STONEBLOCK_LVL_2 without damage. An explosion removes the
 * block or turns it into STONEBLOCK_LVL_0 or STONEBLOCK_LVL_1, with a fixed number of stone
 * chunks, depending on the share of blast positions that are already air.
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

public class Replace3_2 extends Block
{
    public Replace3_2(Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        if (!worldIn.field_72995_K) {
            // get pickaxe lvl of used tool and then itemstack
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player,state);
            // The level is read using the stack parameter, while the damage lands on the stack
            // obtained through func_184614_ca.
            ItemStack itemStack = player.func_184614_ca().getStack();

            // tools below pickaxe lvl 2 leave a harder block and get damaged
            if (harvestLevel < 2) {
                // This branch uses func_175656_a, while the else branch uses func_180501_a with
                // flag 3.
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_3.get().func_176223_P());
                itemStack.func_222118_a(30, player, p -> p.func_213334_d(Hand.MAIN_HAND));
            } else {
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_2.get().func_176223_P(), 3);
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K)  {
            // Counts air over the explosion's positions; fewer air positions lead to removal and
            // the largest drop.
            int airBlockCount = 0;

            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }
            int totalBlockCount = explosionIn.func_180343_e().size();
            // Integer percentage rounded down: 6 air positions out of 25 is 24, below 25, so the
            // block is removed and 8 chunks drop.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Bands: under 25 removes the block, 25 to 64 gives STONEBLOCK_LVL_0, and 65 or more
            // gives STONEBLOCK_LVL_1.
            if (airBlockPercentage < 25) {
                // replace block w. air
                worldIn.func_175655_b(pos, false);
                // 8 chunks of stone dropped
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 8));
                worldIn.func_217376_c(entityItemChunk);
            } else if (airBlockPercentage < 65) {
                // replace with weakened variant
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P(), 3);
                // 6 chunks of stone dropped
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 6));
                worldIn.func_217376_c(entityItemChunk);
            } else {
                // replace w. tier 1
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_1.get().func_176223_P(), 3);
                // 4 chunks of stone dropped
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 4));
                worldIn.func_217376_c(entityItemChunk);
            }
        }
    }
}
