/*
 * Reacts to a player harvest or an explosion on this block by placing STONEBLOCK_LVL_0_DIRTY at
 * its position, or by calling func_175655_b for low-air explosions. It spawns stone and dirt chunk
 * drops on every explosion. Both overrides run the super method first and act only when
 * worldIn.field_72995_K is false. The harvest path weighs two harvest levels of the held item,
 * shovel first and pickaxe second. The explosion path weighs the air share of the blast's affected
 * positions.
 */
package com.Sellevio.harderStones.block.custom.replaceBlocksClasses;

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

public class Replace1_0_Dirty extends Block {
    public Replace1_0_Dirty(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        if (!worldIn.field_72995_K) {

            // The shovel level is asked of the held item's func_77973_b() with the stack
            // parameter, while the pickaxe level below is asked of the held ItemStack itself.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.SHOVEL, player, state);
            // This second query reads the pickaxe level. It only matters when the shovel level is below
            // 1, where it picks between 5 and 2.
            int toolHarvestLvl = player.func_184614_ca().getHarvestLevel(ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();

            // The replacement state is set before either level is checked, so it does not depend
            // on the tool.
            worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_0_DIRTY.get().func_176223_P(), 3);

            // Shovel level 1 or higher skips func_222118_a entirely. Otherwise an item whose
            // pickaxe level is below 1 gets 5, and one at 1 or higher gets 2.
            if (harvestLevel < 1) {
                if( toolHarvestLvl < 1){
                    itemStack.func_222118_a(5, player, p -> p.func_213334_d(Hand.MAIN_HAND));

                } else{
                    itemStack.func_222118_a(2, player, p -> p.func_213334_d(Hand.MAIN_HAND));

                }
            }

        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K) {

            int airBlockCount = 0;

            // Each position in func_180343_e() is read once, after super has run, and counted when
            // its block is Blocks.field_150350_a.
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);

                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }

            // share of the explosion's affected positions that are air
            int totalBlockCount = explosionIn.func_180343_e().size();
            // Truncation matters at the top: 98 air of 99 positions gives 9800 / 99 = 98, so only
            // a share that comes out as 99 or 100 reaches the last branch.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Under 95 percent func_175655_b is called with false, and 1 or 2 STONECHUNK from
            // nextInt(2) + 1 drop with a fixed 3 DIRTCHUNK.
            if (airBlockPercentage < 95) {
                worldIn.func_175655_b(pos, false);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));
                worldIn.func_217376_c(entityItemChunk);

                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIRTCHUNK.get(), 3));
                worldIn.func_217376_c(entityItemDirtChunk);

            } else if (airBlockPercentage < 99) {
                // From 95 percent up, this branch and the last behave alike:
                // STONEBLOCK_LVL_0_DIRTY stays, and 1 STONECHUNK and 1 DIRTCHUNK drop.
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_0_DIRTY.get().func_176223_P(), 3);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 1));
                worldIn.func_217376_c(entityItemChunk);

                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIRTCHUNK.get(), 1));
                worldIn.func_217376_c(entityItemDirtChunk);

            } else {
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_0_DIRTY.get().func_176223_P(), 3);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 1));
                worldIn.func_217376_c(entityItemChunk);

                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIRTCHUNK.get(), 1));
                worldIn.func_217376_c(entityItemDirtChunk);
            }
        }
    }
}
