/*
 * Replaces a peat block with PEAT_NATURAL_LVL_0 when mined, and either removes it or leaves that
 * block when blown up. On the server, every break leaves PEAT_NATURAL_LVL_0 at the position, with
 * or without creative mode. Extra tool wear is charged only when the shovel level is below 0: 2 if
 * the main-hand pickaxe level is also below 0, otherwise 1. An explosion takes the whole-number
 * percentage of air among its affected positions. Below 98 the block is removed and drops 3 wet
 * peat ore and 1 dirt chunk; at 98 or more it leaves LVL_0 with 1 of each.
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

public class Peat_1_0 extends Block {

    public Peat_1_0(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack)
    {
        super.func_180657_a(worldIn, player, pos, state, te, stack);
        if (!worldIn.field_72995_K)
        {
            // The shovel level is read for the stack passed in to this method, while the pickaxe
            // level on the next line comes from the main-hand stack itself.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.SHOVEL, player, state);
            int toolHarvestLvl = player.func_184614_ca().getHarvestLevel(ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();


            // The replacement is set before the wear check, so it happens whatever tool was used.
            worldIn.func_175656_a(pos, ModBlocks.PEAT_NATURAL_LVL_0.get().func_176223_P());

            // A non-negative shovel level adds no wear; for example a shovel level of -1 with a
            // pickaxe level of 0 costs 1.
            if (harvestLevel < 0 ) {
                if (toolHarvestLvl < 0) {
                    // The callback fires only if this wear breaks the stack, and it plays the
                    // main-hand break effect.
                    itemStack.func_222118_a(2, player, p -> p.func_213334_d(Hand.MAIN_HAND));
                } else {
                    itemStack.func_222118_a(1, player, p -> p.func_213334_d(Hand.MAIN_HAND));
                }
            }
        }
    }
    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K){
            // The share of air among the affected blocks decides how much of this block survives
            int AirBlockCount = 0;
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    AirBlockCount = AirBlockCount + 1;
                }
            }
            int totalBlockCount = explosionIn.func_180343_e().size();
            // Integer division rounds down: 49 air of 50 positions gives 4900 / 50 = 98, which is
            // not below 98, so LVL_0 is left.
            int AirBlockPercentage = AirBlockCount * 100 / totalBlockCount;

            // Only 98 percent air or more avoids removal; below that, the items spawn at the
            // block's integer corner coordinates.
            if (AirBlockPercentage < 98){

                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());

                ItemEntity entityItemPeat = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.PEAT_ORE_WET.get(), 3));
                worldIn.func_217376_c(entityItemPeat);

                // Dirt chunks are a separate item entity, placed at the same corner point as the
                // peat.
                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIRTCHUNK.get(), 1));
                worldIn.func_217376_c(entityItemDirtChunk);

            } else if (AirBlockPercentage < 99) {

                // Both remaining bands, 98 and 99 or more, give the same result: LVL_0 with 1 wet
                // peat ore and 1 dirt chunk.
                worldIn.func_175656_a(pos, ModBlocks.PEAT_NATURAL_LVL_0.get().func_176223_P());

                ItemEntity entityItemPeat = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.PEAT_ORE_WET.get(), 1));
                worldIn.func_217376_c(entityItemPeat);

                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIRTCHUNK.get(), 1));
                worldIn.func_217376_c(entityItemDirtChunk);

            } else {

                worldIn.func_175656_a(pos, ModBlocks.PEAT_NATURAL_LVL_0.get().func_176223_P());

                ItemEntity entityItemPeat = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.PEAT_ORE_WET.get(), 1));
                worldIn.func_217376_c(entityItemPeat);

                ItemEntity entityItemDirtChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIRTCHUNK.get(), 1));
                worldIn.func_217376_c(entityItemDirtChunk);

            }

        }

    }


}
