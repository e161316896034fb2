/*
 * Replaces this gold ore block with a lower GOLD_ORE_LVL block or air when it is mined or
 * exploded. On a server-side harvest, a main-hand pickaxe level below 1 leaves GOLD_ORE_LVL_2 and
 * wears the tool by 10, while any higher level leaves GOLD_ORE_LVL_1. On an explosion, the
 * percentage of affected positions that are air chooses one of three bands, each with its own
 * replacement and drops. Stone chunks and raw gold spawn at the block's position.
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

public class Replace_2_1_Gold extends Block {


    public Replace_2_1_Gold(AbstractBlock.Properties properties) {
        super(properties);
    }

    /**
     * The replacement is set after the normal harvest, and only on the server.
     */
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);
        if (!worldIn.field_72995_K) {
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();

            // A level of 0 or below places GOLD_ORE_LVL_2 and costs 10 durability, with the
            // main-hand break animation only if that wear breaks the tool.
            if (harvestLevel < 1) {
                worldIn.func_175656_a(pos, ModBlocks.GOLD_ORE_LVL_2.get().func_176223_P());
                itemStack.func_222118_a(10, player, (player1) -> {
                    player1.func_213334_d(Hand.MAIN_HAND); });
            } else {
                // Level 1 or higher gives GOLD_ORE_LVL_1 with no extra wear.
                worldIn.func_175656_a(pos, ModBlocks.GOLD_ORE_LVL_1.get().func_176223_P());

            }

        }

    }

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
            // Integer percent of the blast positions that are air: 44 of 100 gives 44, the air
            // band.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Under 45 percent clears to air and drops 2 to 3 chunks and a fixed 4 raw gold.
            if (airBlockPercentage < 45) {
                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)+2));
                worldIn. func_217376_c(entityItemChunk);
                ItemEntity entityItemGold = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.GOLD_ORE_RAW.get(), 4));
                worldIn. func_217376_c(entityItemGold);
            } else if (airBlockPercentage < 75) {
                // From 45 to 74 percent leaves GOLD_ORE_LVL_0 with 1 to 2 chunks and 3 to 4 raw
                // gold.
                worldIn.func_175656_a(pos, ModBlocks.GOLD_ORE_LVL_0.get().func_176223_P());
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)+1));
                worldIn. func_217376_c(entityItemChunk);
                ItemEntity entityItemGold = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.GOLD_ORE_RAW.get(), worldIn.field_73012_v.nextInt(2)+3));
                worldIn. func_217376_c(entityItemGold);


            } else {
                // At 75 percent or more GOLD_ORE_LVL_1 stays, with 0 to 1 chunk and 2 raw gold.
                worldIn.func_175656_a(pos, ModBlocks.GOLD_ORE_LVL_1.get().func_176223_P());
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)));
                worldIn. func_217376_c(entityItemChunk);
                ItemEntity entityItemGold = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.GOLD_ORE_RAW.get(), 2));
                worldIn. func_217376_c(entityItemGold);

            }



        }
    }
}
