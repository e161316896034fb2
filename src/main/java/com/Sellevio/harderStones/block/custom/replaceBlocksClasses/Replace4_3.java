/*
 * A block that becomes the level-3 stone block when mined with a good enough pickaxe or caught in
 * an explosion, and otherwise falls back to the level-4 block. When a player breaks it, the server
 * reads the pickaxe harvest level of the main-hand item. It then either puts the level-4 block
 * back and costs the tool 60 durability, or places level 3 with little or no wear. When an
 * explosion removes it, the share of air among the blast's affected positions picks the
 * replacement and the drops, and a rare roll sets off a follow-up blast. Both overrides run the
 * parent logic first and act only where the world is not remote.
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

public class Replace4_3 extends Block {

    public Replace4_3(Properties properties) {
        super(properties);
    }

    /**
     * Tiers by harvest level: level 1 puts level 4 back and takes 60 durability, level 2 takes 1
     * and places level 3, and level 3 or more places level 3 with no extra wear.
     */
    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state,
                              @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        if (!worldIn.field_72995_K) {
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack,
                    net.minecraftforge.common.ToolType.PICKAXE, player, state);

            ItemStack itemStack = player.func_184614_ca().getStack();
            if (harvestLevel < 2) {
                // The two-argument set uses the default update flags, the same 3 passed explicitly
                // in the other branch, so neighbours are notified and clients receive the change.
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_4.get().func_176223_P());
                // The callback runs only if this wear breaks the stack, and it plays the main-hand
                // break animation for the player.
                itemStack.func_222118_a(60, player, p -> p.func_213334_d(Hand.MAIN_HAND));
            } else {
                if (harvestLevel < 3)
                    itemStack.func_222118_a(1, player, p -> p.func_213334_d(Hand.MAIN_HAND));
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_3.get().func_176223_P(), 3);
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
                if (blockState.func_177230_c() == Blocks.field_150350_a)
                    airBlockCount++;
            }
            int totalBlockCount = explosionIn.func_180343_e().size();

            // Integer percentage of affected positions that are already air when this block is
            // processed. For example, 7 air among 30 positions gives 700/30 = 23, which takes the
            // first branch.
            int airBlockPercentage = airBlockCount * 100 / totalBlockCount;

            // Below 25 and below 80 lead to the same result: level 3, plus 1–2 compact chunks and
            // 0–2 plain chunks spawned at the block's integer coordinates. At 80 or more, level 4
            // goes back with no drops.
            if (airBlockPercentage < 25) {
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_3.get().func_176223_P(), 3);

                ItemEntity entityItemCompact = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(),
                        pos.func_177952_p(), new ItemStack(ModItems.COMPACT_STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));
                worldIn.func_217376_c(entityItemCompact);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(),
                        pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(3)));
                worldIn.func_217376_c(entityItemChunk);

            } else if (airBlockPercentage < 80) {
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_3.get().func_176223_P(), 3);

                ItemEntity entityItemCompact = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(),
                        pos.func_177952_p(), new ItemStack(ModItems.COMPACT_STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));
                worldIn.func_217376_c(entityItemCompact);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(),
                        pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(3)));
                worldIn.func_217376_c(entityItemChunk);

            } else
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_4.get().func_176223_P(), 3);

            // A 2 in 100 roll sets off a second blast of size 2 at this position, on the server
            // thread.
            int chance = worldIn.field_73012_v.nextInt(100);
            if (chance < 2) {
                // The follow-up blast is credited to the first blast's exploder, may start fires
                // (true), and in BREAK mode removes the blocks it hits.
                worldIn.func_217398_a(explosionIn.getExploder(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        2, true, Explosion.Mode.BREAK);
            }
        }
    }
}
