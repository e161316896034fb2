/*
 * Harvesting always leaves STONEBLOCK_LVL_1_DIRTY at the position and wears the main-hand tool
 * when the shovel level of the stack used is below 2. The pickaxe level of the held stack then
 * sets how much wear. When an explosion destroys the block, the share of air among the blast's
 * affected positions is compared against 75 and 85 percent. Lower shares clear the block or put
 * back the lower dirty tier, with larger stone and dirt chunk drops. Both hooks call the inherited
 * handler first and act only on the server side, where field_72995_K is false.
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

public class Replace2_1_Dirty extends Block {

    public Replace2_1_Dirty(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state,
                              @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);
        // Block and tool changes happen only on the server side, never on the client copy.
        if (!worldIn.field_72995_K) {
            // harvestLevel is the held item's shovel level. toolHarvestLvl is its pickaxe level,
            // so the two values can differ.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.SHOVEL, player, state);
            int toolHarvestLvl = player.func_184614_ca().getHarvestLevel(ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();
            // The replacement is placed before the tool levels are compared, so every harvest
            // leaves the dirty level-1 block.
            worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_1_DIRTY.get().func_176223_P());
            //Zu wenig harvest lvl
            if (harvestLevel < 2) {
                if (toolHarvestLvl < 2) {
                    // The callback plays the main-hand break effect if this damage breaks the
                    // stack.
                    itemStack.func_222118_a(10, player, (holder) -> {
                        holder.func_213334_d(Hand.MAIN_HAND);
                    });
                } else {
                    itemStack.func_222118_a(3, player, (holder) -> {
                        holder.func_213334_d(Hand.MAIN_HAND);
                    });
                }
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
                Block block = blockState.func_177230_c();

                if (block == Blocks.field_150350_a) { // Block ist Luft
                    airBlockCount++;
                }
            }
            int totalBlockCount = explosionIn.func_180343_e().size();
            // The percentage truncates: 84 air out of 99 positions gives 8400 / 99 = 84, so that
            // case still takes the middle branch.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;


            // Basierend auf dem Prozentsatz der Lufteinträge
            if (airBlockPercentage < 75) { // Weniger als 75% Lufteinträge
                // Below 75 percent the position is left empty, with 3 stone chunks and 3 to 5 dirt
                // chunks.
                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); // Block wird zu Luft

                // Erzeuge ein Steinchunk

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), 3));                          // 3
                worldIn.func_217376_c(entityItemChunk);

                // Erzeuge auch Dirt

                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.DIRTCHUNK.get(), RANDOM.nextInt(3) +3)); // 3 bis 5
                // The dirt counts in this method use RANDOM rather than the world's field_73012_v.
                worldIn.func_217376_c(entityItemDirtChunk);

            } else if (airBlockPercentage < 85) { // Zwischen 75% und 85% Lufteinträge
                // From 75 to 84 percent the lower dirty tier comes back, with 3 stone chunks and 1
                // or 2 dirt chunks.
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_0_DIRTY.get().func_176223_P());

                // Erzeuge ein Steinchunk
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), 3));
                worldIn.func_217376_c(entityItemChunk);

                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.DIRTCHUNK.get(), RANDOM.nextInt(2) +1));
                worldIn.func_217376_c(entityItemDirtChunk);

            } else { // Mindestens 85% Lufteinträge
                // At 85 percent or more the same tier is put back, with 2 stone chunks.
                // RANDOM.nextInt(2) gives 0 or 1 dirt chunks, so that drop may be empty.
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_1_DIRTY.get().func_176223_P());

                // Erzeuge ein Steinchunk
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemChunk);

                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.DIRTCHUNK.get(), RANDOM.nextInt(2)));
                worldIn.func_217376_c(entityItemDirtChunk);
            }
        }
    }
}
