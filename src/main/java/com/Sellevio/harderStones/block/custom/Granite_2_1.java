/*
 * Replaces a granite block with another granite block when a player mines it, and decides its fate
 * from the surroundings when it is blown up. On the server, a break by a player outside creative
 * mode leaves GRANITE_NATURAL_LVL_2 at the position and wears the main-hand tool by 45 if its
 * pickaxe level is below 2. Any other such break leaves GRANITE_NATURAL_LVL_1. An explosion turns
 * the share of air among its affected positions into a whole-number percentage. That percentage
 * picks air, LVL_0 or LVL_1 for this position and drops 6, 4 or 2 granite chunks to match.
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

public class Granite_2_1 extends Block {

    public Granite_2_1(AbstractBlock.Properties properties) {
        super(properties);
    }
    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack)
    {
        // The inherited handling runs first, and the replacement block is set afterwards at the
        // same position.
        super.func_180657_a(worldIn, player, pos, state, te, stack);
        if (!worldIn.field_72995_K && !player.func_184812_l_())
        {
            ItemStack itemStack = player.func_184614_ca().getStack();
            // The level is read from the held item for the pickaxe tool type against this block's
            // state; a level of 2 or more adds no wear.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(itemStack, ToolType.PICKAXE, player, state);
            if (harvestLevel < 2){
                worldIn.func_175656_a(pos, ModBlocks.GRANITE_NATURAL_LVL_2.get().func_176223_P());

                // The callback runs only if this wear breaks the stack, and it plays the main-hand
                // break effect for the player.
                itemStack.func_222118_a(45, player, p -> p.func_213334_d(Hand.MAIN_HAND));

            } else {
                worldIn.func_175656_a(pos, ModBlocks.GRANITE_NATURAL_LVL_1.get().func_176223_P());
            }



        }
    }
    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K){

            // The share of air among the affected blocks decides how much of this block survives
            int AirBlockCount = 0;
            // Each affected position is looked up in the world after the inherited handling has
            // run, and only exact air blocks are counted.
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    AirBlockCount = AirBlockCount + 1;
                }
            }
            int totalBlockCount = explosionIn.func_180343_e().size();
            // Integer division rounds down: for example 9 air of 30 positions gives 900 / 30 = 30,
            // which lands in the middle band.
            int AirBlockPercentage = AirBlockCount * 100 / totalBlockCount;

            // Bands: below 25 turns the block to air with 6 chunks, 25 to 84 leaves LVL_0 with 4,
            // and 85 or more leaves LVL_1 with 2.
            if (AirBlockPercentage < 25){

                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());

                // The drop is placed at the block's integer corner coordinates, not at its centre.
                ItemEntity entityItemGranite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.GRANITE_STONECHUNK.get(), 6));
                worldIn.func_217376_c(entityItemGranite);

            } else if (AirBlockPercentage < 85) {

                worldIn.func_175656_a(pos, ModBlocks.GRANITE_NATURAL_LVL_0.get().func_176223_P());

                ItemEntity entityItemGranite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.GRANITE_STONECHUNK.get(), 4));
                worldIn.func_217376_c(entityItemGranite);

            } else {

                worldIn.func_175656_a(pos, ModBlocks.GRANITE_NATURAL_LVL_1.get().func_176223_P());

                ItemEntity entityItemGranite = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.GRANITE_STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemGranite);

            }

        }

    }


}
