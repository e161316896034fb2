/*
 * Reacts to player harvests and explosions on this block by placing an IRON_ORE state at its
 * position or calling func_175655_b. For explosions under 96 percent air it also spawns stone
 * chunk and IRON_ORE_RAW drops. Both overrides run the super method first and act only when
 * worldIn.field_72995_K is false. Harvest splits on a pickaxe harvest level of 2, and explosions
 * split on the air share of the blast's affected positions.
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

public class Replace1_0_Iron extends Block {
    public Replace1_0_Iron(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        if (!worldIn.field_72995_K) {
            // Levels under 2 leave IRON_ORE_LVL_1 and call func_222118_a with 25 on the stack from
            // func_184614_ca().getStack(). Level 2 and up leave IRON_ORE_LVL_0.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();

            if (harvestLevel < 2) {
                worldIn.func_175656_a(pos, ModBlocks.IRON_ORE_LVL_1.get().func_176223_P());

                itemStack.func_222118_a(25, player, p -> p.func_213334_d(Hand.MAIN_HAND));
            } else {
                worldIn.func_180501_a(pos, ModBlocks.IRON_ORE_LVL_0.get().func_176223_P(), 3);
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
            // Example: 180 air of 200 positions gives 18000 / 200 = 90, which skips the first
            // branch and takes the 90 to 95 one.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Under 90 percent func_175655_b is called with false. The drops are 1 or 2 STONECHUNK
            // and 1 to 4 IRON_ORE_RAW, from nextInt(2) + 1 and nextInt(4) + 1.
            if (airBlockPercentage < 90) {
                worldIn.func_175655_b(pos, false);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));
                worldIn.func_217376_c(entityItemChunk);
                ItemEntity entityItemIron = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.IRON_ORE_RAW.get(), worldIn.field_73012_v.nextInt(4) + 1));
                worldIn.func_217376_c(entityItemIron);
            } else if (airBlockPercentage < 96) {
                worldIn.func_180501_a(pos, ModBlocks.IRON_ORE_LVL_0.get().func_176223_P(), 3);

                // Here the chunk count is 0 or 1 and the raw ore count 1 or 2, with IRON_ORE_LVL_0
                // left in place.
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)));
                worldIn.func_217376_c(entityItemChunk);
                ItemEntity entityItemIron = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.IRON_ORE_RAW.get(), worldIn.field_73012_v.nextInt(2) + 1));
                worldIn.func_217376_c(entityItemIron);

            } else {
                // At 96 percent or more the block becomes IRON_ORE_LVL_1 and nothing drops, unlike
                // the other two branches.
                worldIn.func_180501_a(pos, ModBlocks.IRON_ORE_LVL_1.get().func_176223_P(), 3);
            }
        }
    }
}
