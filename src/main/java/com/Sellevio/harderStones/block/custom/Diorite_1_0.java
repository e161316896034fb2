/*
 * Handles the lowest diorite stage's response to mining and explosions by writing another block
 * over its own position. When mined, a held tool below pickaxe harvest level 2 puts
 * DIORITE_NATURAL_LVL_1 there and costs 15 durability, and a stronger tool triggers nothing extra.
 * Explosions grade the result by the percentage of plain air among the affected positions and drop
 * diorite stone chunks. Players for whom func_184812_l_ is true skip the mining logic entirely.
 */
package com.Sellevio.harderStones.block.custom;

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

/**
 * Lowest diorite stage. A weak pickaxe restores it, and an explosion with little air
 * around removes it entirely.
 */
public class Diorite_1_0 extends Block {
    public Diorite_1_0(Properties properties) {
        super(properties);
    }

    // --- Pickaxes below harvest level 2 take damage and restore this stage
    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        // There is no else branch, so level 2 and up leaves the position as the inherited call
        // left it.
        super.func_180657_a(worldIn, player, pos, state, te, stack);
        if (!worldIn.field_72995_K && !player.func_184812_l_()) {
            ItemStack itemStack = player.func_184614_ca().getStack();
            // The level comes from itemStack, not from the stack argument that the inherited call
            // received.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(itemStack, net.minecraftforge.common.ToolType.PICKAXE, player, state);
            if (harvestLevel < 2) {
                worldIn.func_175656_a(pos, ModBlocks.DIORITE_NATURAL_LVL_1.get().func_176223_P());
                // 15 is the smallest durability charge among the diorite stages; the higher stages
                // charge 45 and 70.
                itemStack.func_222118_a(15, player, p -> p.func_213334_d(Hand.MAIN_HAND));
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);
        if (!worldIn.field_72995_K) {
            // Calculate the number of AIR known blocks passed through in explosion radius
            int airBlockCount = 0;
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }

            int totalBlockCount = explosionIn.func_180343_e().size();
            // For example, 20 air out of 40 affected positions gives 2000 / 40 = 50, which is
            // below 65, so the block is cleared to air and drops 4 chunks.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Under 65 clears to air with 4 chunks, 65 to 98 leaves DIORITE_NATURAL_LVL_0 with 2,
            // and only 99 or 100 leaves DIORITE_NATURAL_LVL_1 with 2. The value cannot pass 100,
            // because the air count is at most the list size.
            if (airBlockPercentage < 65) {
                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());

                ItemEntity entityItemDiorite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIORITE_STONECHUNK.get(), 4));
                worldIn.func_217376_c(entityItemDiorite);

            } else if (airBlockPercentage < 99) {
                worldIn.func_175656_a(pos, ModBlocks.DIORITE_NATURAL_LVL_0.get().func_176223_P());

                ItemEntity entityItemDiorite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIORITE_STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemDiorite);
            } else {
                worldIn.func_175656_a(pos, ModBlocks.DIORITE_NATURAL_LVL_1.get().func_176223_P());

                ItemEntity entityItemDiorite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIORITE_STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemDiorite);
            }
        }
    }
}
