/*
 * Server-side handling for this andesite stage when mined, blown up or placed. A survival player's
 * harvest always leaves a replacement block, with a heavy durability cost for low pickaxe levels.
 * Explosions pick among three outcomes by the share of air in the blast. A placed block is swapped
 * for ANDESITE_BLOCK unless the placer holds DEBUG_PICKAXE in the off hand.
 */
package com.Sellevio.harderStones.block.custom.replaceBlocksClasses;

import com.Sellevio.harderStones.block.ModBlocks;
import com.Sellevio.harderStones.item.ModItems;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class Andesite_3_2 extends Block {
    public Andesite_3_2(Properties properties) {
        super(properties);
    }


    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te,
                              ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);
        if (!worldIn.field_72995_K && !player.func_184812_l_()) {
            ItemStack itemStack = player.func_184614_ca().getStack();
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(itemStack, ToolType.PICKAXE, player, state);
            // Below pickaxe level 2, ANDESITE_LVL_3 is restored for 45 durability.
            if (harvestLevel < 2) {
                worldIn.func_175656_a(pos, ModBlocks.ANDESITE_LVL_3.get().func_176223_P());
                itemStack.func_222118_a(45, player, p -> p.func_213334_d(Hand.MAIN_HAND));
            }

            else {
                // Level 2 costs 2 durability and higher levels none; both set
                // ANDESITE_NATURAL_LVL_2 with flag 2, which updates clients without the neighbour
                // notice flag 3 adds.
                if (harvestLevel < 3) {
                    itemStack.func_222118_a(2, player, p -> p.func_213334_d(Hand.MAIN_HAND));
                }
                worldIn.func_180501_a(pos, ModBlocks.ANDESITE_NATURAL_LVL_2.get().func_176223_P(), 2);
            }
        }
    }

    @Override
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
            int airBlockPercentage = airBlockCount * 100 / totalBlockCount;
            // Bands on the rounded-down air percentage: under 25 destroys for 6 chunks, 25 to 84
            // leaves ANDESITE_NATURAL_LVL_0 with 4, and 85 up leaves ANDESITE_NATURAL_LVL_1 with
            // 2. Example: 30 of 40 is 75, the middle band.
            if (airBlockPercentage < 25) {
                worldIn.func_175655_b(pos, false);
                ItemEntity entityItemAndesite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.ANDESITE_STONECHUNK.get(), 6));
                worldIn.func_217376_c(entityItemAndesite);
            } else if (airBlockPercentage < 85) {
                worldIn.func_180501_a(pos, ModBlocks.ANDESITE_NATURAL_LVL_0.get().func_176223_P(), 3);
                ItemEntity entityItemAndesite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.ANDESITE_STONECHUNK.get(), 4));
                worldIn.func_217376_c(entityItemAndesite);
            } else {
                worldIn.func_180501_a(pos, ModBlocks.ANDESITE_NATURAL_LVL_1.get().func_176223_P(), 3);
                ItemEntity entityItemAndesite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.ANDESITE_STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemAndesite);
            }
        }
    }


    /**
     * Runs after placement, on the server only.
     */
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        // The null test comes first, so a placement with no living placer also swaps; only an
        // off-hand DEBUG_PICKAXE keeps the block as placed.
        if (!worldIn.field_72995_K && (placer == null || placer.func_184592_cb().func_77973_b() != ModItems.DEBUG_PICKAXE.get())) {
            worldIn.func_175656_a(pos, ModBlocks.ANDESITE_BLOCK.get().func_176223_P());
        }
    }
}
