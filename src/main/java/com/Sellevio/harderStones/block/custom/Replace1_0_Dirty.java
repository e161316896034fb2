/*
 * Harvesting always leaves STONEBLOCK_LVL_0_DIRTY at the position, and wears down the main-hand
 * tool when the stack used has a shovel level below 1. When an explosion destroys the block, the
 * outcome depends on how much of the blast's affected area is already air. A denser surrounding
 * removes the block and drops more chunks, while a mostly empty one puts the dirty block back with
 * single chunks. Both hooks call the inherited handler first, then change the world only on the
 * server side. They share no state and each reads only the world and the player or explosion it is
 * given.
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

public class Replace1_0_Dirty extends Block {

    public Replace1_0_Dirty(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state,
                              @Nullable TileEntity te, ItemStack stack) {
        // The inherited harvest handling runs first, so whatever it does happens before the
        // position is overwritten below.
        super.func_180657_a(worldIn, player, pos, state, te, stack);
        // field_72995_K is true on the client copy of the world, so block and tool changes are
        // made only on the server side.
        if(!worldIn.field_72995_K) {
            // harvestLevel is the held item's shovel level. toolHarvestLvl is its pickaxe level,
            // so the two values can differ.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.SHOVEL, player, state);
            int toolHarvestLvl = player.func_184614_ca().getHarvestLevel(ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();
             // The replacement is placed before any tool check, so every harvest leaves the dirty
             // block behind, whatever the player holds.
             worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_0_DIRTY.get().func_176223_P());
            //Zu wenig harvest lvl
            if (harvestLevel < 1) {
                if(toolHarvestLvl < 1){
                    // The callback runs if this damage breaks the stack and plays the main-hand
                    // break effect on the holder.
                    itemStack.func_222118_a(5, player, (holder) -> {
                        holder.func_213334_d(Hand.MAIN_HAND);
                    });
                }
                else{
                    itemStack.func_222118_a(2, player, (holder) -> {
                        holder.func_213334_d(Hand.MAIN_HAND);
                    });
                }
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if(!worldIn.field_72995_K) {
            int airBlockCount = 0;

            // Counts the positions in the blast's affected list whose block is air at the moment
            // this hook runs.
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                Block block = blockState.func_177230_c();

                if (block == Blocks.field_150350_a) { // Block ist Luft
                    airBlockCount++;
                }
            }
            int totalBlockCount = explosionIn.func_180343_e().size();
            // Integer division truncates: 94 air out of 99 positions gives 9400 / 99 = 94, so that
            // case falls into the first branch rather than the 95 one.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;



            // Basierend auf dem Prozentsatz der Lufteinträge
            if (airBlockPercentage < 95) { // Weniger als 95% Lufteinträge
                // Below 95 percent the position is left empty and the largest yield drops: 1 or 2
                // stone chunks and 3 dirt chunks.
                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); // Block wird zu Luft

                // Erzeuge ein Steinchunk

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));                          // 1 bis 2
                worldIn.func_217376_c(entityItemChunk);

                // Erzeuge auch Dirt

                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.DIRTCHUNK.get(), 3)); // 3
                worldIn.func_217376_c(entityItemDirtChunk);

            } else if (airBlockPercentage < 99) { // Zwischen 95% und 99% Lufteinträge
                // From 95 to 98 percent the dirty block is put back, with one stone chunk and one
                // dirt chunk.
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_0_DIRTY.get().func_176223_P());

                // Erzeuge ein Steinchunk
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), 1));
                worldIn.func_217376_c(entityItemChunk);

                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.DIRTCHUNK.get(), 1));
                worldIn.func_217376_c(entityItemDirtChunk);

            } else { // Mindestens 99% Lufteinträge
                // From 99 percent up the result is the same as in the branch above.
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_0_DIRTY.get().func_176223_P());

                // Erzeuge ein Steinchunk
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), 1));
                worldIn.func_217376_c(entityItemChunk);

                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.DIRTCHUNK.get(), 1));
                worldIn.func_217376_c(entityItemDirtChunk);
            }
        }
    }
}
