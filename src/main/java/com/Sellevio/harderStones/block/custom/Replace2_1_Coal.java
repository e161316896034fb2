/*
 * Harvesting or blowing up this block swaps in another coal-ore tier, and explosions also spawn
 * stone chunks and the vanilla item Items.field_151044_h. On harvest, the pickaxe level of the
 * stack used picks COAL_ORE_LVL_2 with 10 durability damage when the level is 0, and
 * COAL_ORE_LVL_1 otherwise. On explosion, the share of air among the affected positions is
 * compared against 45 and 75 percent. Denser surroundings clear the block or lower it further and
 * drop more. Both hooks call the inherited handler first and act only when field_72995_K is false.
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
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class Replace2_1_Coal extends Block {

    public Replace2_1_Coal(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state,
                              @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);
        if(!worldIn.field_72995_K){
            // The level is read from the stack passed in, while the wear below lands on whatever
            // is in the main hand.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();
            // Only a level below 1 gives COAL_ORE_LVL_2 and 10 damage; level 1 or above leaves
            // COAL_ORE_LVL_1 with no added wear.
            if(harvestLevel < 1){
                worldIn.func_175656_a(pos, ModBlocks.COAL_ORE_LVL_2.get().func_176223_P());
                itemStack.func_222118_a(10, player, (holder) -> {
                    holder.func_213334_d(Hand.MAIN_HAND);
                });

            } else {
                worldIn.func_175656_a(pos, ModBlocks.COAL_ORE_LVL_1.get().func_176223_P());
            }
        }
    }


    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if(!worldIn.field_72995_K) {
            int airBlockCount = 0;

            // Counts the affected positions that hold air when this hook runs; the total below is
            // the size of the same list.
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                Block block = blockState.func_177230_c();

                if (block == Blocks.field_150350_a) { // Block ist Luft
                    airBlockCount++;
                }
            }
            int totalBlockCount = explosionIn.func_180343_e().size();
            // Integer division truncates: 44 air out of 100 positions gives 44, which takes the
            // first branch.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;



            // Basierend auf dem Prozentsatz der Lufteinträge
            if (airBlockPercentage < 45) { // Weniger als 45% Lufteinträge
                // Below 45 percent the position is left empty, with 2 to 3 stone chunks
                // (nextInt(2) + 2) and a fixed 4 of the vanilla item.
                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); // Block wird zu Luft

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 2));                          // 2 bis 3
                worldIn.func_217376_c(entityItemChunk);

                // kohle spawn

                ItemEntity entityItemCoal = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(Items.field_151044_h, 4));
                worldIn.func_217376_c(entityItemCoal);

            } else if (airBlockPercentage < 75) { // Zwischen 45% und 75% Lufteinträge
                // From 45 to 74 percent COAL_ORE_LVL_0 is placed, with 1 to 2 stone chunks and 3
                // to 4 of the vanilla item.
                worldIn.func_175656_a(pos, ModBlocks.COAL_ORE_LVL_0.get().func_176223_P());

                // Erzeuge ein Steinchunk
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));
                worldIn.func_217376_c(entityItemChunk);

                //koöhle

                ItemEntity entityItemCoal = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(Items.field_151044_h, worldIn.field_73012_v.nextInt(2) + 3));// 3 bis 4
                worldIn.func_217376_c(entityItemCoal);

            } else { // Mindestens 75% Lufteinträge
                // At 75 percent or more COAL_ORE_LVL_1 is placed. The stone chunk count nextInt(2)
                // is 0 or 1, so that drop may be empty, while the item drop is always 2.
                worldIn.func_175656_a(pos, ModBlocks.COAL_ORE_LVL_1.get().func_176223_P());

                // Erzeuge ein Steinchunk
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)));
                worldIn.func_217376_c(entityItemChunk);

                //kohle

                ItemEntity entityItemCoal = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(Items.field_151044_h, 2));
                worldIn.func_217376_c(entityItemCoal);

            }
        }
    }
}
