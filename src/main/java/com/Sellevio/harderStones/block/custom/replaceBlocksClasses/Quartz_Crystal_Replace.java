/*
 * Reacts to a player harvest or an explosion on this block by placing another block state at its
 * position and, for explosions, spawning item drops there. Both overrides run the super method
 * first and act only when worldIn.field_72995_K is false. Harvest outcomes depend on the held
 * item's pickaxe harvest level. Explosion outcomes depend on the share of the blast's affected
 * positions that are already air.
 */
package com.Sellevio.harderStones.block.custom.replaceBlocksClasses;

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

        if (!worldIn.field_72995_K) {
            // Levels of 2 and up take the else branch; anything lower, negative values included,
            // takes the first.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);


            ItemStack itemStack = player.func_184614_ca().getStack();
            if (harvestLevel < 2) {
                worldIn.func_175656_a(pos, ModBlocks.QUARTZ_BLOCK_NATURAL_CRYSTAL.get().func_176223_P());

                // Only the low-level path calls func_222118_a, with 50, on the stack from
                // func_184614_ca().getStack() rather than on the stack parameter.
                itemStack.func_222118_a(50, player, p -> p.func_213334_d(Hand.MAIN_HAND));
            } else {
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_4.get().func_176223_P(), 3);
            }
        }
    }


    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K) {

            int airBlockCount = 0;

            // Counts affected positions whose block is Blocks.field_150350_a, reading the world as
            // it stands after the super call has run.
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }

            // share of the explosion's affected positions that are air
            int totalBlockCount = explosionIn.func_180343_e().size();
            // Integer division truncates: 29 air out of 200 positions gives 2900 / 200 = 14, so
            // the first branch runs.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Below 15 percent the block goes through func_175655_b with false, and 8 STONECHUNK
            // plus 2 field_151128_bU spawn at pos.
            if (airBlockPercentage < 15) {
                worldIn.func_175655_b(pos, false);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 8));
                worldIn.func_217376_c(entityItemChunk);

                ItemEntity entityItemQuartz = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(Items.field_151128_bU, 2));
                worldIn.func_217376_c(entityItemQuartz);
            } else if (airBlockPercentage < 50) {
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P(), 3);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 6));
                worldIn.func_217376_c(entityItemChunk);

                ItemEntity entityItemQuartz = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(Items.field_151128_bU, 2));
                worldIn.func_217376_c(entityItemQuartz);


            } else {
                // At 50 percent or more only the field_151128_bU stack drops. Every branch gives 2
                // of it, while chunks fall from 8 to 6 to none as the air share rises.
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_3.get().func_176223_P(), 3);

                ItemEntity entityItemQuartz = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(Items.field_151128_bU, 2));
                worldIn.func_217376_c(entityItemQuartz);
            }
        }
    }
}
