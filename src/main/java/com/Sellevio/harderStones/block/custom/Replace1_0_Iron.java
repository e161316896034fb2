/*
 * Harvesting or blowing up this block swaps in another iron-ore tier, and explosions can also
 * spawn raw ore and stone chunks. On harvest, the pickaxe level of the tool used decides the
 * result. Below level 2 it leaves IRON_ORE_LVL_1 and costs the main-hand stack 25 durability;
 * otherwise it leaves IRON_ORE_LVL_0. On explosion, the share of air among the blast's affected
 * positions is compared against 90 and 96 percent, and only the densest case clears the position.
 * Both hooks run the inherited behaviour first and change the world only on the server side.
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

public class Replace1_0_Iron extends  Block{

    public Replace1_0_Iron(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state,
                              @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        if(!worldIn.field_72995_K){
            // The level is read from the stack passed in, while the damage below goes to the
            // current main-hand stack.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();
            // Level 2 is the cut-off: level 1 leaves IRON_ORE_LVL_1 and costs 25 durability, while
            // level 2 or higher leaves IRON_ORE_LVL_0 with no added wear.
            if(harvestLevel < 2){
                worldIn.func_175656_a(pos, ModBlocks.IRON_ORE_LVL_1.get().func_176223_P());
                itemStack.func_222118_a(25, player, (holder) -> {
                    holder.func_213334_d(Hand.MAIN_HAND);
                });
            } else {
                worldIn.func_175656_a(pos, ModBlocks.IRON_ORE_LVL_0.get().func_176223_P());
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if(!worldIn.field_72995_K) {
            int airBlockCount = 0;

            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                Block block = blockState.func_177230_c();

                if (block == Blocks.field_150350_a) { // Block ist Luft
                    airBlockCount++;
                }
            }
            int totalBlockCount = explosionIn.func_180343_e().size();
            // The percentage is truncated to a whole number: 89 air out of 100 affected positions
            // gives 89, which falls into the first branch.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;



            // Basierend auf dem Prozentsatz der Lufteinträge
            if (airBlockPercentage < 90) { // Weniger als 90% Lufteinträge
                // Below 90 percent the position is left empty, and 1 to 2 stone chunks plus 1 to 4
                // raw ore drop.
                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); // Block wird zu Luft

                // Erzeuge ein Steinchunk

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));                          // 1 bis 2
                worldIn.func_217376_c(entityItemChunk);

                // Erzeuge auch Eisenerz

                ItemEntity entityItemIron = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.IRON_ORE_RAW.get(), worldIn.field_73012_v.nextInt(4) + 1)); // 1 bis 4
                worldIn.func_217376_c(entityItemIron);

            } else if (airBlockPercentage < 96) { // Zwischen 90% und 96% Lufteinträge
                // From 90 to 95 percent IRON_ORE_LVL_0 is placed. The stone chunk count nextInt(2)
                // is 0 or 1, so that drop may hold nothing, and the raw ore comes as 1 or 2.
                worldIn.func_175656_a(pos, ModBlocks.IRON_ORE_LVL_0.get().func_176223_P());

                // Erzeuge ein Steinchunk
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)));
                worldIn.func_217376_c(entityItemChunk);

                ItemEntity entityItemIron = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.IRON_ORE_RAW.get(), worldIn.field_73012_v.nextInt(2) + 1));
                worldIn.func_217376_c(entityItemIron);

            } else { // Mindestens 96% Lufteinträge
                // At 96 percent or more only the block is put back, with no drops at all.
                worldIn.func_175656_a(pos, ModBlocks.IRON_ORE_LVL_0.get().func_176223_P());

            }
        }
    }
}
