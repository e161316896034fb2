/*
 * Rewrites its own position after a break or an Explosion. When broken, func_180657_a checks the
 * main-hand item's shovel level. Below 1, it puts ARCCOPPER_ORE_DIRT back at pos and calls
 * func_222118_a on the main-hand stack with 5 or 2, depending on the pickaxe level; otherwise it
 * sets STONEBLOCK_LVL_2_DIRTY. func_180652_a measures what percentage of the Explosion's
 * func_180343_e() positions hold Blocks.field_150350_a. From that, it picks a block for pos and
 * spawns three ItemEntity stacks there: 2 ARCCOPPER_INGOT_RAW, a STONECHUNK count and a DIRTCHUNK
 * count, some of these counts random. Both bodies run after their base call and only while
 * worldIn.field_72995_K is false.
 */
package com.Sellevio.harderStones.block.custom;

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

public class Arccopper_Dirt_Replace extends Block {

    public Arccopper_Dirt_Replace(Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        // This body never consults player.func_184812_l_(), so the func_222118_a calls below
        // happen whatever that returns.
        if (!worldIn.field_72995_K) {
            // The shovel level is asked of the main-hand item, with the stack argument passed in.
            // A level of 1 or more skips every func_222118_a call and leaves
            // STONEBLOCK_LVL_2_DIRTY.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.SHOVEL, player, state);
            // A second level, the main-hand stack's pickaxe level. It only decides
            // between a cost of 5 and a cost of 2.
            int toolHarvestLvl = player.func_184614_ca().getHarvestLevel(ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();

            if (harvestLevel < 1) {
                if (toolHarvestLvl < 1) {
                    // Example: shovel level 0 with pickaxe level 0 gives a cost of 5; shovel level
                    // 0 with pickaxe level 1 or more gives a cost of 2. The block placed is
                    // ARCCOPPER_ORE_DIRT either way.
                    itemStack.func_222118_a(5, player, playerEntity -> playerEntity.func_213334_d(Hand.MAIN_HAND));
                    worldIn.func_175656_a(pos, ModBlocks.ARCCOPPER_ORE_DIRT.get().func_176223_P());
                }
                else {
                    itemStack.func_222118_a(2, player, playerEntity -> playerEntity.func_213334_d(Hand.MAIN_HAND));
                    worldIn.func_175656_a(pos, ModBlocks.ARCCOPPER_ORE_DIRT.get().func_176223_P());
                }
            }

            else {
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_2_DIRTY.get().func_176223_P());
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K) {
            int airBlockCount = 0;
            // Counts positions that hold Blocks.field_150350_a at the time of the call. A
            // zero-size list would make the division below throw ArithmeticException.
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }

            int totalBlockCount = explosionIn.func_180343_e().size();
            // Truncated percentage. For example, 7 air positions among 10 gives 70, which lands in
            // the 65 to 74 branch.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            if (airBlockPercentage < 65) {

                // Under 65 percent, pos is cleared and the largest stone and dirt counts are
                // spawned.
                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                ItemEntity entityItemArcopper = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.ARCCOPPER_INGOT_RAW.get(), 2));
                worldIn.func_217376_c(entityItemArcopper);

                // nextInt(2) + 3 gives 3 or 4 stone chunks, drawn from worldIn.field_73012_v,
                // while the dirt counts use RANDOM.
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 3));
                worldIn.func_217376_c(entityItemChunk);

                // nextInt(3) + 3 gives 3, 4 or 5 dirt chunks.
                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIRTCHUNK.get(), RANDOM.nextInt(3) + 3));
                worldIn.func_217376_c(entityItemDirtChunk);
            }

            else if (airBlockPercentage < 75) {
                // From 65 to 74 percent, pos gets STONEBLOCK_LVL_0_DIRTY and a fixed 3 stone
                // chunks are spawned.
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_0_DIRTY.get().func_176223_P());
                ItemEntity entityItemArcopper = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.ARCCOPPER_INGOT_RAW.get(), 2));
                worldIn.func_217376_c(entityItemArcopper);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 3));
                worldIn.func_217376_c(entityItemChunk);

                // nextInt(2) + 1 gives 1 or 2 dirt chunks.
                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIRTCHUNK.get(), RANDOM.nextInt(2) + 1));
                worldIn.func_217376_c(entityItemDirtChunk);
            }

            else {
                // At 75 percent and up, pos gets STONEBLOCK_LVL_1_DIRTY and only 2 stone chunks
                // are spawned.
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_1_DIRTY.get().func_176223_P());
                ItemEntity entityItemArcopper = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.ARCCOPPER_INGOT_RAW.get(), 2));
                worldIn.func_217376_c(entityItemArcopper);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemChunk);

                // nextInt(2) yields 0 or 1, so this stack can hold no items.
                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIRTCHUNK.get(), RANDOM.nextInt(2)));
                worldIn.func_217376_c(entityItemDirtChunk);
            }
        }
    }

}
