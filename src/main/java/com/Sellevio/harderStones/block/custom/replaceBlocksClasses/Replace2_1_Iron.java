/*
 * An iron-ore block that, only while the world's field_72995_K flag is false, moves to another
 * iron-ore level when the override receiving a player and tool stack runs or when an explosion
 * reaches it. Tools under pickaxe level 2 leave the harder IRON_ORE_LVL_2 and lose 50 durability;
 * other tools leave IRON_ORE_LVL_1. An explosion, depending on the share of blast positions
 * already air, does one of three things. It removes the block and drops stone chunks and
 * IRON_ORE_RAW, leaves IRON_ORE_LVL_1 with smaller drops, or leaves IRON_ORE_LVL_2 with none.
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

public class Replace2_1_Iron extends Block
{
    public Replace2_1_Iron(Properties properties) {
        super(properties);
    }


    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        if (!worldIn.field_72995_K) {
            // get pickaxe lvl of used tool and then itemstack
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();

            // check if the used item has correct harvest lvl, if not, replace block + damage item
            if (harvestLevel < 2) {
                // This branch places with func_175656_a, while the else branch uses func_180501_a
                // with flag 3.
                worldIn.func_175656_a(pos, ModBlocks.IRON_ORE_LVL_2.get().func_176223_P());
                itemStack.func_222118_a(50, player, p -> p.func_213334_d(Hand.MAIN_HAND));
            } else {
                worldIn.func_180501_a(pos, ModBlocks.IRON_ORE_LVL_1.get().func_176223_P(), 3);
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K)  {
            // Counts the positions in the explosion's list that are air right now.
            int airBlockCount = 0;

            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }
            int totalBlockCount = explosionIn.func_180343_e().size();
            // Rounded-down integer percentage: 47 air positions out of 50 is 94, which still gives
            // IRON_ORE_LVL_1 with drops. 48 out of 50 is 96 and reaches the last branch.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            if (airBlockPercentage < 50) {
                // replace block w. air
                worldIn.func_175655_b(pos, false);
                // drop stone-chunk(s)
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));
                worldIn.func_217376_c(entityItemChunk);
                // drop normal iron_raw items
                ItemEntity entityItemIron = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.IRON_ORE_RAW.get(), worldIn.field_73012_v.nextInt(2) + 3));
                worldIn.func_217376_c(entityItemIron);

            } else if (airBlockPercentage < 95) {
                // replace block w. iron_ore (lvl_1)
                worldIn.func_180501_a(pos, ModBlocks.IRON_ORE_LVL_1.get().func_176223_P(), 3);
                // drop some chunks of stone
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)));
                // Drops 0 or 1 stone chunks.
                worldIn.func_217376_c(entityItemChunk);
                // dropping 2 normal iron_raw
                ItemEntity entityItemIron = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.IRON_ORE_RAW.get(), 2));
                worldIn.func_217376_c(entityItemIron);
            } else {
                // replace block w. iron_ore (lvl_2)
                worldIn.func_180501_a(pos, ModBlocks.IRON_ORE_LVL_2.get().func_176223_P(), 3);
            }
        }
    }
}
