/*
 * Handles arccopper ore in dirt on the server when it is dug or blown up. Digging reads the shovel
 * level of the stack used to decide whether the ore comes back or the spot becomes a dirty stone
 * block. When the ore comes back, the durability charge depends on the main-hand pickaxe level. An
 * explosion always drops 2 raw arccopper ingots plus stone and dirt chunks. It then destroys the
 * block or leaves a dirty stone block, according to the share of air in the blast.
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

public class Arccopper_Dirt_Replace extends Block {
    public Arccopper_Dirt_Replace(Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te,
                              ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);
        // No creative check here, so this runs for creative players too.
        if (!worldIn.field_72995_K ) {
            // The shovel level comes from the stack passed in, the one used for the break, not
            // from the stack fetched below.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.SHOVEL, player, state);
            // A second level, the held stack's pickaxe level. It only chooses the
            // durability cost below.
            int toolHarvestLvl = player.func_184614_ca().getHarvestLevel(ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();
            // Below shovel level 1 the ore comes back, since the block was already removed before
            // this runs. It costs 5 durability, or 2 when the pickaxe level is at least 1.
            if (harvestLevel < 1) {
                if (toolHarvestLvl < 1) {
                    itemStack.func_222118_a(5, player, p -> p.func_213334_d(Hand.MAIN_HAND));
                    worldIn.func_175656_a(pos, ModBlocks.ARCCOPPER_ORE_DIRT.get().func_176223_P());
                }
                else {
                    itemStack.func_222118_a(2, player, p -> p.func_213334_d(Hand.MAIN_HAND));
                    worldIn.func_175656_a(pos, ModBlocks.ARCCOPPER_ORE_DIRT.get().func_176223_P());
                }
            }

            else {
                // A shovel of level 1 or more leaves STONEBLOCK_LVL_2_DIRTY with no extra
                // durability cost.
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_2_DIRTY.get().func_176223_P(), 3);
            }

        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);
        if (!worldIn.field_72995_K) {
            int airBlockCount = 0;

            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }
            int totalBlockCount = explosionIn.func_180343_e().size();
            int airBlockPercentage = airBlockCount * 100 / totalBlockCount;
            // Bands on the rounded-down air percentage: under 65 destroys the block, 65 to 74
            // leaves STONEBLOCK_LVL_0_DIRTY, 75 up leaves STONEBLOCK_LVL_1_DIRTY. Every band drops
            // 2 raw ingots, and the chunk counts fall as the air share rises.
            if (airBlockPercentage < 65) {
                worldIn.func_175655_b(pos, false);
                ItemEntity entityItemArcopper = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.ARCCOPPER_INGOT_RAW.get(), 2));
                worldIn.func_217376_c(entityItemArcopper);
                // nextInt(2) + 3 gives 3 or 4 stone chunks, drawn from the world's generator.
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(),  worldIn.field_73012_v.nextInt(2) + 3));
                worldIn.func_217376_c(entityItemChunk);
                // Gives 3 to 5 dirt chunks, drawn from RANDOM rather than the world's generator.
                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.DIRTCHUNK.get(), RANDOM.nextInt(3) + 3));
                worldIn.func_217376_c(entityItemDirtChunk);
            } else if (airBlockPercentage < 75) {
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_0_DIRTY.get().func_176223_P(), 3);
                ItemEntity entityItemArcopper = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.ARCCOPPER_INGOT_RAW.get(), 2));
                worldIn.func_217376_c(entityItemArcopper);
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), 3));
                worldIn.func_217376_c(entityItemChunk);
                // Gives 1 or 2 dirt chunks.
                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.DIRTCHUNK.get(), RANDOM.nextInt(2) + 1));
                worldIn.func_217376_c(entityItemDirtChunk);
            } else {
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_1_DIRTY.get().func_176223_P(), 3);
                ItemEntity entityItemArcopper = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.ARCCOPPER_INGOT_RAW.get(), 2));
                worldIn.func_217376_c(entityItemArcopper);
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemChunk);
                // Gives 0 or 1 dirt chunks; a roll of 0 makes a stack with count 0.
                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.DIRTCHUNK.get(), RANDOM.nextInt(2)));
                worldIn.func_217376_c(entityItemDirtChunk);
            }
        }
    }
}
