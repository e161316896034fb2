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

/**
 * Breaking this block replaces it with PEAT_NATURAL_LVL_1. An explosion either removes it or turns
 * it into PEAT_NATURAL_LVL_0, depending on the share of air among the affected positions.
 */
public class Peat_2_1 extends Block {

    public Peat_2_1(Properties properties) {
        super(properties);
    }

    // Defines the effect after breaking the block
    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state,
                          @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);
        // Everything below runs only while field_72995_K is false. Otherwise the call ends after
        // super.
        if(!worldIn.field_72995_K) {
            // Create the variables, which contains the harvest Lvl of the tool, the player uses.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.SHOVEL, player, state);
            // This asks the held stack for PICKAXE, while harvestLevel asks for SHOVEL and
            // reads the stack parameter.
            int toolHarvestLvl = player.func_184614_ca().getHarvestLevel(ToolType.PICKAXE, player, state);
            // The damage below goes to this main-hand stack, not to the stack parameter.
            ItemStack  itemStack = player.func_184614_ca().getStack();

            // Replace the block after breaking it
            worldIn.func_180501_a(pos , ModBlocks.PEAT_NATURAL_LVL_1.get().func_176223_P() , 3);

            // Damages the tool depending, what the harvest level of the tool is
            if(harvestLevel < 1) {
                // Extra wear applies only when harvestLevel is below 1: 5 points if toolHarvestLvl is
                // also below 1, otherwise 2. With harvestLevel of 1 or more the tool takes nothing
                // here.
                if (toolHarvestLvl < 1){
                    itemStack.func_222118_a(5, player, (playerEntity) -> {
                        playerEntity.func_213334_d(Hand.MAIN_HAND);
                    });
                }else {
                    itemStack.func_222118_a(2, player, (playerEntity) -> {
                        playerEntity.func_213334_d(Hand.MAIN_HAND);
                    });
                }
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);
        if(!worldIn.field_72995_K) {

            // The share of air among the affected blocks decides how much of the block is left
            int airBlockCount = 0;
            // Counting runs after the super call, so it reads the block states as they stand once
            // that call has returned.
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);

                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }

            // This list must not be empty, since its size is the divisor below.
            int totalBlockCount = explosionIn.func_180343_e().size();
            // Integer division truncates. For example, 94 air out of 99 positions gives 9400 / 99
            // = 94, which falls in the first branch.
            int airBlockPercentage = (airBlockCount*100) / totalBlockCount;

            // Below 95% air the block is removed and drops 4 wet peat and 2 dirt chunks. From 95%
            // on it becomes LVL_0 and drops 3 wet peat and 1 dirt chunk.
            if(airBlockPercentage < 95) {

                worldIn.func_175655_b(pos, false);

                ItemEntity entityItemPeat = new ItemEntity(worldIn, pos.func_177958_n() ,  pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.PEAT_ORE_WET.get(), 4));
                worldIn.func_217376_c(entityItemPeat);

                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n() , pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIRTCHUNK.get(), 2));
                worldIn.func_217376_c(entityItemDirtChunk);

            }else if(airBlockPercentage < 99) {

                worldIn.func_180501_a(pos, ModBlocks.PEAT_NATURAL_LVL_0.get().func_176223_P(), 3);

                ItemEntity entityItemPeat = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.PEAT_ORE_WET.get(), 3));
                worldIn.func_217376_c(entityItemPeat);

                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIRTCHUNK.get(), 1));
                worldIn.func_217376_c(entityItemDirtChunk);

            }else {

                worldIn.func_180501_a(pos, ModBlocks.PEAT_NATURAL_LVL_0.get().func_176223_P(), 3);

                ItemEntity entityItemPeat = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.PEAT_ORE_WET.get(), 3));
                worldIn.func_217376_c(entityItemPeat);

                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIRTCHUNK.get(), 1));
                worldIn.func_217376_c(entityItemDirtChunk);

            }
        }
    }
}
