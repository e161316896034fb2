/*
 * Breaking this block with a low main-hand pickaxe level sets ANDESITE_NATURAL_LVL_3 at pos and
 * calls func_222118_a with 45; a higher level sets ANDESITE_NATURAL_LVL_2 with no such call. An
 * Explosion sorts the outcome by the percentage of its func_180343_e() positions that hold
 * Blocks.field_150350_a. A third override, func_180633_a, swaps a freshly placed copy for
 * ANDESITE_BLOCK unless the placer holds DEBUG_PICKAXE in the off hand. Each body runs its base
 * call first and then acts only when worldIn.field_72995_K is false, and the two break-related
 * bodies also require player.func_184812_l_() to be false where a player is involved.
 */
package com.Sellevio.harderStones.block.custom;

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

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        if (!worldIn.field_72995_K) {
            if (!player.func_184812_l_()) {
                ItemStack itemStack = player.func_184614_ca().getStack();
                // The level is read from the main-hand item rather than from the stack argument,
                // so level 2 is the lowest level that avoids the func_222118_a call with 45.
                int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(itemStack, ToolType.PICKAXE, player, state);

                if (harvestLevel < 2) {
                    worldIn.func_175656_a(pos, ModBlocks.ANDESITE_NATURAL_LVL_3.get().func_176223_P());
                    itemStack.func_222118_a(45, player, playerEntity -> playerEntity.func_213334_d(Hand.MAIN_HAND));
                }

                else {
                    worldIn.func_175656_a(pos, ModBlocks.ANDESITE_NATURAL_LVL_2.get().func_176223_P());
                }
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K) {
            int airBlockCount = 0;
            // Counts the listed positions currently holding Blocks.field_150350_a. The list must
            // be non-empty, or the division below throws ArithmeticException.
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }

            int totalBlockCount = explosionIn.func_180343_e().size();
            // Integer percentage, truncated. For example, 17 air positions among 20 gives 1700 /
            // 20 = 85, which is not under 85, so the else branch sets ANDESITE_NATURAL_LVL_1 and
            // spawns 2 chunks.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Under 25 percent, pos is cleared and 6 chunks are spawned; from 25 to 84 percent, it
            // gets ANDESITE_NATURAL_LVL_0 and 4 chunks. The fewer empty positions there are around
            // the explosion, the larger the drop.
            if (airBlockPercentage < 25) {
                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                ItemEntity entityItemAndesite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.ANDESITE_STONECHUNK.get(), 6));
                worldIn.func_217376_c(entityItemAndesite);
            }

            else if (airBlockPercentage < 85) {
                worldIn.func_175656_a(pos, ModBlocks.ANDESITE_NATURAL_LVL_0.get().func_176223_P());
                ItemEntity entityItemAndesite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.ANDESITE_STONECHUNK.get(), 4));
                worldIn.func_217376_c(entityItemAndesite);
            }

            else {
                worldIn.func_175656_a(pos, ModBlocks.ANDESITE_NATURAL_LVL_1.get().func_176223_P());
                ItemEntity entityItemAndesite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.ANDESITE_STONECHUNK.get(),2));
                worldIn.func_217376_c(entityItemAndesite);
            }
        }

    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // The base placement runs first, so the replacement below overwrites the state it left at
        // pos.
        super.func_180633_a(worldIn, pos, state, placer, stack);

        if (!worldIn.field_72995_K) {
            // Placed without the debug pickaxe in the off hand: turns into a plain andesite block
            if (placer == null || placer.func_184592_cb().func_77973_b() != ModItems.DEBUG_PICKAXE.get()) {
                // A null placer also reaches this line, because the null check short-circuits
                // before the off-hand lookup.
                worldIn.func_175656_a(pos, ModBlocks.ANDESITE_BLOCK.get().func_176223_P());
            }
        }
    }
}
