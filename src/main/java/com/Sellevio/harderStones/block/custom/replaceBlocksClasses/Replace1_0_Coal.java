/*
 * Reacts to player harvests and explosions on this block by placing a COAL_ORE state at its
 * position or calling func_175655_b, and by spawning item drops on explosions. It works only when
 * worldIn.field_72995_K is false and always after the super method. The harvest path splits on a
 * pickaxe harvest level of 1. The explosion path splits on the share of the blast's affected
 * positions that are already air.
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
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class Replace1_0_Coal extends Block {
    public Replace1_0_Coal(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        if (!worldIn.field_72995_K) {
            // Only level 0 and below count as low here, one step lower than the level-2 cut used
            // in the iron and quartz blocks.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);

            ItemStack itemStack = player.func_184614_ca().getStack();
            if (harvestLevel < 1) {
                // A low level leaves COAL_ORE_LVL_1 and calls func_222118_a with 10; any other
                // level leaves COAL_ORE_LVL_0 with no such call.
                worldIn.func_175656_a(pos, ModBlocks.COAL_ORE_LVL_1.get().func_176223_P());

                itemStack.func_222118_a(10, player, p -> p.func_213334_d(Hand.MAIN_HAND));
            } else {
                worldIn.func_180501_a(pos, ModBlocks.COAL_ORE_LVL_0.get().func_176223_P(), 3);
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

            // share of the explosion's affected positions that are air
            int totalBlockCount = explosionIn.func_180343_e().size();
            // For example, 170 air of 200 positions gives 17000 / 200 = 85, which misses the first
            // branch by one and goes to the second.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Below 85 percent func_175655_b is called with false. The drops are 1 or 2 STONECHUNK
            // from nextInt(2) + 1 and 3 or 4 field_151044_h from nextInt(2) + 3.
            if (airBlockPercentage < 85) {
                worldIn.func_175655_b(pos, false);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));
                worldIn.func_217376_c(entityItemChunk);
                ItemEntity entityItemCoal = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(Items.field_151044_h, worldIn.field_73012_v.nextInt(2) + 3));
                worldIn.func_217376_c(entityItemCoal);
            } else if (airBlockPercentage < 97) {
                worldIn.func_180501_a(pos, ModBlocks.COAL_ORE_LVL_0.get().func_176223_P(), 3);

                // nextInt(2) without an offset gives a STONECHUNK count of 0 or 1.
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)));
                worldIn.func_217376_c(entityItemChunk);
                ItemEntity entityItemCoal = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(Items.field_151044_h, 2));
                worldIn.func_217376_c(entityItemCoal);
            } else {
                // The 85 to 96 branch and this one for 97 and up run the same steps:
                // COAL_ORE_LVL_0, a count of 0 or 1 STONECHUNK and 2 field_151044_h.
                worldIn.func_180501_a(pos, ModBlocks.COAL_ORE_LVL_0.get().func_176223_P(), 3);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)));
                worldIn.func_217376_c(entityItemChunk);
                ItemEntity entityItemCoal = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(Items.field_151044_h, 2));
                worldIn.func_217376_c(entityItemCoal);
            }
        }
    }
}
