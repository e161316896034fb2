/*
 * Replaces a diamond-bearing block when a player harvests it or an explosion reaches it.
 * Harvesting with a pickaxe harvest level under 2 restores DIAMOND_ORE_NATURAL and applies 100
 * wear to the held item, while higher levels leave STONEBLOCK_LVL_3. There are two explosion
 * paths. func_180652_a grades the result by the share of blast positions already holding air.
 * onBlockExploded places STONEBLOCK_LVL_3 and rolls a number from 0 to 99 to pick the drops. All
 * drops are item entities at pos, and each path acts only when field_72995_K is false.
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

/**
 * Diamond variant with harder thresholds. It reacts to breaking and to explosions; its
 * onBlockExploded replaces the default handling, so func_180652_a is not reached by a blast.
 */
public class Diamond_Replacment extends Block {
   public Diamond_Replacment(AbstractBlock.Properties properties) {
      super(properties);
   }

   public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
      super.func_180657_a(worldIn, player, pos, state, te, stack);
      if (!worldIn.field_72995_K) {
         // The level is read for the stack argument from the item returned by func_184614_ca,
         // asked about ToolType.PICKAXE for this state.
         int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
         ItemStack itemStack = player.func_184614_ca().getStack();
         // Levels 0 and 1, and any negative value, restore the ore. The callback given with the
         // wear runs func_213334_d for Hand.MAIN_HAND.
         if (harvestLevel < 2) {
            worldIn.func_175656_a(pos, ModBlocks.DIAMOND_ORE_NATURAL.get().func_176223_P());
            itemStack.func_222118_a(100, player, (player1) -> {
               player1.func_213334_d(Hand.MAIN_HAND);
            });
         } else {
            // At level 2 or higher no wear is applied, and the three-argument call with flag 3
            // places STONEBLOCK_LVL_3.
            worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_3.get().func_176223_P(), 3);
         }
      }

   }

   public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
      super.func_180652_a(worldIn, pos, explosionIn);
      if (!worldIn.field_72995_K) {
         int airBlockPercentage = 0;

         // Counts the positions in func_180343_e whose block is Blocks.field_150350_a. After the
         // loop the count is turned into a whole percentage of the list size.
         for (BlockPos blockPos : explosionIn.func_180343_e()) {
            BlockState blockState = worldIn.func_180495_p(blockPos);
            if (blockState.func_177230_c() == Blocks.field_150350_a) {
               ++airBlockPercentage;
            }
         }

         int totalBlockCount = explosionIn.func_180343_e().size();
         // Example: 5 air out of 60 positions gives 500 / 60 = 8, which is under 10, so the block
         // becomes STONEBLOCK_LVL_1 with 4 stone chunks. 20 of 60 gives 33, which yields
         // STONEBLOCK_LVL_2 with 2 chunks.
         airBlockPercentage = airBlockPercentage * 100 / totalBlockCount;
         if (airBlockPercentage < 10) {
            worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_1.get().func_176223_P(), 3);
            // 1 + nextInt(2) yields 1 or 2 diamond chunks, the same in all three bands. Only the
            // placed block and the stone-chunk count change between bands.
            ItemEntity entityItemDiamond = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIAMONDCHUNK.get(), 1 + worldIn.field_73012_v.nextInt(2)));
            worldIn.func_217376_c(entityItemDiamond);
            ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 4));
            worldIn.func_217376_c(entityItemChunk);
         } else if (airBlockPercentage < 35) {
            worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_2.get().func_176223_P(), 3);
            ItemEntity entityItemDiamond = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIAMONDCHUNK.get(), 1 + worldIn.field_73012_v.nextInt(2)));
            worldIn.func_217376_c(entityItemDiamond);
            ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 2));
            worldIn.func_217376_c(entityItemChunk);
         } else {
            worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_3.get().func_176223_P(), 3);
            ItemEntity entityItemDiamond = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIAMONDCHUNK.get(), 1 + worldIn.field_73012_v.nextInt(2)));
            worldIn.func_217376_c(entityItemDiamond);
            // nextInt(2) gives 0 or 1 stone chunks, so the band with the most cleared positions
            // drops the fewest.
            ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)));
            worldIn.func_217376_c(entityItemChunk);
         }
      }

   }

   /**
    * Sets air as the default does, but without its func_180652_a call, so one roll decides the
    * drops and STONEBLOCK_LVL_3 stays at pos.
    */
   public void onBlockExploded(BlockState state, World world, BlockPos pos, Explosion explosion) {
      // Air is placed before the field_72995_K check, so this step runs whatever that field holds.
      // Only the false case goes on to place STONEBLOCK_LVL_3 and spawn drops.
      world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
      if (!world.field_72995_K) {
         world.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_3.get().func_176223_P());
         // The branch roll uses the world's field_73012_v generator, while the stack counts inside
         // the branches draw from RANDOM instead.
         int Chance = world.field_73012_v.nextInt(100);
         // Rolls 0 to 84 drop 2 diamond chunks and 0 to 2 stone chunks from nextInt(3), 85 to 94
         // a diamond, and 95 to 99 reach the final branch.
         if (Chance < 85) {
            ItemEntity entityItemDiamondChunk = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIAMONDCHUNK.get(), 2));
            world.func_217376_c(entityItemDiamondChunk);
            ItemEntity entityItemChunk = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), RANDOM.nextInt(3)));
            world.func_217376_c(entityItemChunk);
         } else if (Chance < 95) {
            // This branch gives 0 or 1 diamond chunks from nextInt(2), plus exactly one
            // Items.field_151045_i. It drops no stone chunks.
            ItemEntity entityItemDiamondChunk = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIAMONDCHUNK.get(), RANDOM.nextInt(2)));
            world.func_217376_c(entityItemDiamondChunk);
            ItemEntity entityItemDiamond = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(Items.field_151045_i, 1));
            world.func_217376_c(entityItemDiamond);
         } else {
            ItemEntity entityItemDiamondChunk = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIAMONDCHUNK.get(), RANDOM.nextInt(1)));
            world.func_217376_c(entityItemDiamondChunk);
            ItemEntity entityItemChunk = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 2));
            world.func_217376_c(entityItemChunk);
         }
      }

   }
}
