/*
 * Turns an arccopper block into other blocks when a player harvests it or a blast hits it.
 * Harvesting reads the held item's pickaxe harvest level. Below 1, it puts ARCCOPPER_ORE back at
 * pos and applies 20 wear to that item; otherwise it leaves STONEBLOCK_LVL_3. The explosion hook
 * measures what share of the blast's positions already hold air and picks one of three bands. Each
 * band drops 2 raw arccopper ingots plus stone chunks. Both hooks first run the superclass
 * handling and act only when field_72995_K is false.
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
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class Arccopper_Replace extends Block {
   public Arccopper_Replace(AbstractBlock.Properties properties) {
      super(properties);
   }

   public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
      super.func_180657_a(worldIn, player, pos, state, te, stack);
      if (!worldIn.field_72995_K) {
         // The level comes from the item returned by func_184614_ca, queried for ToolType.PICKAXE
         // against this state and the stack argument.
         int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
         ItemStack itemStack = player.func_184614_ca().getStack();
         // Level 0 or any negative value restores the ore and takes wear, while level 1 or higher
         // takes no wear and leaves STONEBLOCK_LVL_3 through the three-argument call with flag 3.
         if (harvestLevel < 1) {
            worldIn.func_175656_a(pos, ModBlocks.ARCCOPPER_ORE.get().func_176223_P());
            // The callback passed with the 20 wear runs func_213334_d for Hand.MAIN_HAND, the same
            // hand whose item was read above.
            itemStack.func_222118_a(20, player, (player1) -> {
               player1.func_213334_d(Hand.MAIN_HAND);
            });
         } else {
            worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_3.get().func_176223_P(), 3);
         }
      }

   }

   public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
      super.func_180652_a(worldIn, pos, explosionIn);
      if (!worldIn.field_72995_K) {
         int airBlockPercentage = 0;

         // airBlockPercentage first holds a raw count of the positions in func_180343_e whose
         // block is Blocks.field_150350_a. It becomes a percentage only after the loop.
         for (BlockPos blockPos : explosionIn.func_180343_e()) {
            BlockState blockState = worldIn.func_180495_p(blockPos);
            if (blockState.func_177230_c() == Blocks.field_150350_a) {
               ++airBlockPercentage;
            }
         }

         //percent generated
         int totalBlockCount = explosionIn.func_180343_e().size();
         // Integer division truncates: 9 air out of 40 positions gives 900 / 40 = 22, the lowest
         // band, while 12 of 40 gives 30, the middle band.
         airBlockPercentage = airBlockPercentage * 100 / totalBlockCount;
         // Under 25 hands pos to func_175655_b with false and drops 6 stone chunks. From 25 to 64
         // it places STONEBLOCK_LVL_0 with 6 chunks, and 65 and up places STONEBLOCK_LVL_1 with 4
         // chunks. Every band also drops 2 ARCCOPPER_INGOT_RAW.
         if (airBlockPercentage < 25) {
            worldIn.func_175655_b(pos, false);
            // The item entities spawn at the block's integer corner coordinates rather than its
            // centre.
            ItemEntity entityItemArcopper = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.ARCCOPPER_INGOT_RAW.get(), 2));
            worldIn.func_217376_c(entityItemArcopper);
            ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 6));
            worldIn.func_217376_c(entityItemChunk);
         } else if (airBlockPercentage < 65) {
            worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P(), 3);
            ItemEntity entityItemArcopper = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.ARCCOPPER_INGOT_RAW.get(), 2));
            worldIn.func_217376_c(entityItemArcopper);
            ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 6));
            worldIn.func_217376_c(entityItemChunk);
         } else {
            worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_1.get().func_176223_P(), 3);
            ItemEntity entityItemArcopper = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.ARCCOPPER_INGOT_RAW.get(), 2));
            worldIn.func_217376_c(entityItemArcopper);
            ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 4));
            worldIn.func_217376_c(entityItemChunk);
         }
      }

   }
}
