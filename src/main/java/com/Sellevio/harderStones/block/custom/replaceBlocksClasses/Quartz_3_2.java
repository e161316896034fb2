/*
 * Replaces this quartz block with a lower quartz stage on breaking or blasting, and no branch here
 * removes it outright. Server-side mining reads the pickaxe harvest level of the stack that broke
 * it. Below 2, it leaves LVL_3 and takes 130 extra durability from the main-hand stack; otherwise
 * it leaves LVL_2. Explosions compute a truncated air percentage over the affected positions.
 * Below 25 the block drops to LVL_0, below 50 it drops to LVL_1, and otherwise it drops to LVL_2,
 * each with its own item drops.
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
import net.minecraftforge.common.ToolType;

public class Quartz_3_2 extends Block {

    public Quartz_3_2(Properties properties) {
        super(properties);
    }

    // Defines the effect after breaking the block
    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state,
            @Nullable TileEntity te, ItemStack stack) {

        // The inherited harvest handling runs first, and the replacement below then writes a block
        // at the same position.
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        // The client stops after the inherited call, so only the server places the new block and
        // wears the tool.
        if(!worldIn.field_72995_K) {

            // Create the variables, which contains the harvest Lvl of the tool, the player uses.
            int harvestLevel =
                    player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            // The damage below goes to this main-hand stack, while harvestLevel was read from the
            // stack parameter.
            ItemStack itemStack = player.func_184614_ca().getStack();

            // Replace the block after breaking it
            if (harvestLevel < 2) {
                // With harvestLevel below 2 the block becomes QUARTZ_BLOCK_NATURAL_LVL_3 and the tool
                // loses 130. At 2 or more it becomes LVL_2 with no extra damage.
                worldIn.func_175656_a(pos, ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_3.get().func_176223_P());

                // If the 130 damage breaks the stack, the callback plays the main-hand break
                // animation for the player.
                itemStack.func_222118_a(130, player, (playerEntity) -> {
                    playerEntity.func_213334_d(Hand.MAIN_HAND);
                });
            }else {
                worldIn.func_180501_a(pos, ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_2.get().func_176223_P(), 3);
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {

        // Base explosion handling runs before the stage block is written, so that block stays at
        // pos.
        super.func_180652_a(worldIn, pos, explosionIn);

        if(!worldIn.field_72995_K) {

            // The share of air among the affected blocks decides how much of the block is left
            int airBlockCount = 0;
            // Only the plain air block is counted, because the comparison is by identity.
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);

                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }

            int totalBlockCount = explosionIn.func_180343_e().size();
            // The division truncates: with 30 air among 120 affected blocks, 3000 / 120 gives 25,
            // which misses the first branch and lands in the middle one.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            if (airBlockPercentage < 25) {

                // Even the densest blast leaves a block here: LVL_0 with 1 or 2 stone chunks and 3
                // or 4 quartz, spawned at the block's corner.
                worldIn.func_180501_a(pos, ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_0.get().func_176223_P(), 3);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(),
                        pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)+1));
                worldIn.func_217376_c(entityItemChunk);

                ItemEntity entityItemQuartz = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(),
                        pos.func_177952_p(), new ItemStack(ModItems.QUARTZ.get(), worldIn.field_73012_v.nextInt(2)+3));
                worldIn.func_217376_c(entityItemQuartz);

            }else if(airBlockPercentage < 50) {

                worldIn.func_180501_a(pos, ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_1.get().func_176223_P(), 3);

                // In the middle band, nextInt(2) gives 0 or 1 stone chunk, alongside a fixed 2
                // quartz.
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)));
                worldIn.func_217376_c(entityItemChunk);

                ItemEntity entityItemQuartz = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.QUARTZ.get(), 2));
                worldIn.func_217376_c(entityItemQuartz);

            }else{

                // At 50 percent air or more the block becomes LVL_2, and only 2 quartz drop, with
                // no stone chunks.
                worldIn.func_180501_a(pos, ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_2.get().func_176223_P(), 3);

                ItemEntity entityItemQuartz = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.QUARTZ.get(), 2));
                worldIn.func_217376_c(entityItemQuartz);

            }

        }
    }
}
