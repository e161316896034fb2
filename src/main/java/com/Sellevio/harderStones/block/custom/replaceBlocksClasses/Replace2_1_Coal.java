/*
 * A coal-ore block that, only while the world's field_72995_K flag is false, changes to another
 * coal-ore level when the override receiving a player and tool stack runs or when an explosion
 * reaches it. The player path chooses the next block from the pickaxe level of the held tool. The
 * explosion path chooses it from the share of blast positions that are already air, and spawns
 * stone chunks and Items.field_151044_h items that grow as that share shrinks. Both overrides call
 * super first.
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
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class Replace2_1_Coal extends Block
{
    public Replace2_1_Coal(Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        if (!worldIn.field_72995_K) {
            // get pickaxe lvl of used tool and then itemstack
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();

            // tools below pickaxe lvl 1 leave a harder block and get damaged
            if (harvestLevel < 1) {
                // This placement uses func_175656_a, while the else branch uses func_180501_a with
                // flag 3.
                worldIn.func_175656_a(pos, ModBlocks.COAL_ORE_LVL_2.get().func_176223_P());
                itemStack.func_222118_a(10, player, p -> p.func_213334_d(Hand.MAIN_HAND));
            } else {
                worldIn.func_180501_a(pos, ModBlocks.COAL_ORE_LVL_1.get().func_176223_P(), 3);
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K)  {
            // Counts air among the positions the explosion lists; the resulting percentage selects
            // one of three outcomes.
            int airBlockCount = 0;

            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }
            int totalBlockCount = explosionIn.func_180343_e().size();
            // Rounded-down integer percentage: 11 air positions out of 25 gives 44, which is below
            // 45, so the block is removed.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Bands: under 45 removes the block, 45 to 74 gives COAL_ORE_LVL_0, and 75 or more
            // gives COAL_ORE_LVL_1.
            if (airBlockPercentage < 45) {
                // replace block w. air
                worldIn.func_175655_b(pos, false);
                // some chunks of stone dropped
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)+2));
                worldIn.func_217376_c(entityItemChunk);
                // dropping 4 coal
                ItemEntity entityItemCoal = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(Items.field_151044_h, 4));
                worldIn.func_217376_c(entityItemCoal);

            } else if (airBlockPercentage < 75) {
                // replace block w. coal_ore (lvl_0)
                worldIn.func_180501_a(pos, ModBlocks.COAL_ORE_LVL_0.get().func_176223_P(), 3);
                // drop some chunks of stone
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)+1));
                // Here the chunks number 1 or 2, and the Items.field_151044_h stack below holds 3
                // or 4.
                worldIn.func_217376_c(entityItemChunk);
                // dropping some coal
                ItemEntity entityItemCoal = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(Items.field_151044_h, worldIn.field_73012_v.nextInt(2)+3));
                worldIn.func_217376_c(entityItemCoal);
            } else {
                // replace block w. coal_ore (lvl_1)
                worldIn.func_180501_a(pos, ModBlocks.COAL_ORE_LVL_1.get().func_176223_P(), 3);
                // drop some chunks of stone
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)));
                // This chunk stack holds 0 or 1 items, next to a fixed 2 of Items.field_151044_h.
                worldIn.func_217376_c(entityItemChunk);
                // dropping 2 coal
                ItemEntity entityItemCoal = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(Items.field_151044_h, 2));
                worldIn.func_217376_c(entityItemCoal);
            }
        }
    }
}
