/*
 * Changes a diorite block when a player harvests it or a blast hits it. Harvest handling runs only
 * when field_72995_K and func_184812_l_ are both false. A pickaxe harvest level under 2 puts
 * DIORITE_NATURAL_LVL_1 at pos with 15 wear, and level 2 puts DIORITE_NATURAL_LVL_0 with 1 wear.
 * Level 3 or higher adds nothing to the superclass handling. The explosion hook turns the share of
 * air among the blast positions into one of three bands, each dropping DIORITE_STONECHUNK items.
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

public class Diorite_1_0 extends Block {
   public Diorite_1_0(AbstractBlock.Properties properties) {
      super(properties);
   }

   public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
      super.func_180657_a(worldIn, player, pos, state, te, stack);
      if (!worldIn.field_72995_K && !player.func_184812_l_()) {
         // The harvest level here is asked for the held item's own stack, not for the stack
         // argument.
         ItemStack itemStack = player.func_184614_ca().getStack();
         int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(itemStack, ToolType.PICKAXE, player, state);
         if (harvestLevel < 2) {
            worldIn.func_175656_a(pos, ModBlocks.DIORITE_NATURAL_LVL_1.get().func_176223_P());
            itemStack.func_222118_a(15, player, (player1) -> {
               player1.func_213334_d(Hand.MAIN_HAND);
            });
         } else if (harvestLevel < 3) {
            worldIn.func_180501_a(pos, ModBlocks.DIORITE_NATURAL_LVL_0.get().func_176223_P(), 3);
            itemStack.func_222118_a(1, player, (player1) -> {
               player1.func_213334_d(Hand.MAIN_HAND);
            });
         }
      }

   }

   public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
      super.func_180652_a(worldIn, pos, explosionIn);
      if (!worldIn.field_72995_K) {
         int airBlockPercentage = 0;

         // Counts blast positions whose block is Blocks.field_150350_a, then scales the count to a
         // truncated percentage of the list size.
         for (BlockPos blockPos : explosionIn.func_180343_e()) {
            BlockState blockState = worldIn.func_180495_p(blockPos);
            if (blockState.func_177230_c() == Blocks.field_150350_a) {
               ++airBlockPercentage;
            }
         }

         int totalBlockCount = explosionIn.func_180343_e().size();
         airBlockPercentage = airBlockPercentage * 100 / totalBlockCount;
         // Under 65 hands pos to func_175655_b with false and drops 4 chunks. From 65 to 98 it
         // places DIORITE_NATURAL_LVL_0 with 2 chunks. Only 99 or 100 place DIORITE_NATURAL_LVL_1
         // with 2 chunks; for example, 70 air out of 100 positions gives 70, the middle band.
         if (airBlockPercentage < 65) {
            worldIn.func_175655_b(pos, false);
            ItemEntity entityItemDiorite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIORITE_STONECHUNK.get(), 4));
            worldIn.func_217376_c(entityItemDiorite);
         } else if (airBlockPercentage < 99) {
            worldIn.func_180501_a(pos, ModBlocks.DIORITE_NATURAL_LVL_0.get().func_176223_P(), 3);
            ItemEntity entityItemDiorite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIORITE_STONECHUNK.get(), 2));
            worldIn.func_217376_c(entityItemDiorite);
         } else {
            worldIn.func_180501_a(pos, ModBlocks.DIORITE_NATURAL_LVL_1.get().func_176223_P(), 3);
            ItemEntity entityItemDiorite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIORITE_STONECHUNK.get(), 2));
            worldIn.func_217376_c(entityItemDiorite);
         }
      }

   }
}
