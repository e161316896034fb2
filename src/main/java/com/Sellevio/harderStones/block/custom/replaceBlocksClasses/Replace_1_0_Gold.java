/*
 * A gold ore block that reacts to mining and explosions. Mining it with a pickaxe level of at
 * least 1 turns it into the level-0 gold ore block, while lower levels put the level-1 ore back
 * and wear the tool by 5. An explosion, judged by the share of air among the blast's affected
 * positions, either removes the block outright with raw gold and chunk drops, or leaves level-0
 * ore with smaller drops. Both paths run only on the server, after the parent handling.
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

public class Replace_1_0_Gold extends Block {

    public Replace_1_0_Gold(Properties properties) {
        super(properties);
    }

    /**
     * Any harvest level under 1 counts as too weak. The tool's break callback plays the main-hand
     * break animation if this wear destroys it.
     */
    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state,
                              @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        if (!worldIn.field_72995_K) {
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack,
                    net.minecraftforge.common.ToolType.PICKAXE, player, state);

            ItemStack itemStack = player.func_184614_ca().getStack();
            if (harvestLevel < 1) {
                worldIn.func_175656_a(pos, ModBlocks.GOLD_ORE_LVL_1.get().func_176223_P());
                itemStack.func_222118_a(5, player, p -> p.func_213334_d(Hand.MAIN_HAND));
            } else
                worldIn.func_180501_a(pos, ModBlocks.GOLD_ORE_LVL_0.get().func_176223_P(), 3);
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K) {
            int airBlockCount = 0;
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a)
                    airBlockCount++;
            }
            int totalBlockCount = explosionIn.func_180343_e().size();

            // For example, 50 air among 60 positions gives 5000/60 = 83, below 85, so the ore is
            // removed entirely. With 57 of 60 the result is 95, which takes the middle branch.
            int airBlockPercentage = airBlockCount * 100 / totalBlockCount;

            if (airBlockPercentage < 85) {
                // false means the block drops none of its own loot. The two item entities below
                // are the only drops: 1–2 plain chunks and 3–4 raw gold.
                worldIn.func_175655_b(pos, false);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(),
                        pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));
                worldIn.func_217376_c(entityItemChunk);

                ItemEntity entityItemGold = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(),
                        pos.func_177952_p(), new ItemStack(ModItems.GOLD_ORE_RAW.get(), worldIn.field_73012_v.nextInt(2) + 3 ));
                worldIn.func_217376_c(entityItemGold);

            } else if (airBlockPercentage < 97) {
                worldIn.func_180501_a(pos, ModBlocks.GOLD_ORE_LVL_0.get().func_176223_P(), 3);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(),
                        pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) ));
                worldIn.func_217376_c(entityItemChunk);

                ItemEntity entityItemGold = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(),
                        pos.func_177952_p(), new ItemStack(ModItems.GOLD_ORE_RAW.get(), 2 ));
                worldIn.func_217376_c(entityItemGold);

            } else {
                worldIn.func_180501_a(pos, ModBlocks.GOLD_ORE_LVL_0.get().func_176223_P(), 3);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(),
                        pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) ));
                worldIn.func_217376_c(entityItemChunk);

                ItemEntity entityItemGold = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(),
                        pos.func_177952_p(), new ItemStack(ModItems.GOLD_ORE_RAW.get(), 2 ));
                worldIn.func_217376_c(entityItemGold);
            }
        }
    }
}
