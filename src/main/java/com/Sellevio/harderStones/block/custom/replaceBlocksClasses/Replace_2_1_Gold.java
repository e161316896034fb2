/*
 * A gold ore block that is swapped for another ore block when it is mined or caught in an
 * explosion, rather than simply being removed. Mining runs the parent harvest logic first, then on
 * the server checks the main-hand item's pickaxe harvest level to pick the replacement block and
 * whether the tool takes extra wear. An explosion counts how many of the explosion's affected
 * positions already hold plain air and turns that into a whole-number percentage. That percentage
 * selects one of three outcomes, each with its own stone chunk and raw gold drops.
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

public class Replace_2_1_Gold extends Block {
    //Dont know if this is the best way to do this
    //I know its hard coded and i might do a better version, it works for now
    public Replace_2_1_Gold(AbstractBlock.Properties properties) {
        super(properties);
    }
    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);
        if (!worldIn.field_72995_K) {
            // A level under 1 takes the first branch; under Forge's default, items without the
            // pickaxe tool type report -1.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca();
            if (harvestLevel < 1) {
                worldIn.func_175656_a(pos, ModBlocks.GOLD_ORE_LVL_2.get().func_176223_P());
                // The 10 damage comes on top of normal wear, and the callback plays the main-hand
                // break animation if the tool breaks.
                itemStack.func_222118_a(10, player, user -> user.func_213334_d(Hand.MAIN_HAND));
            } else {
                worldIn.func_180501_a(pos, ModBlocks.GOLD_ORE_LVL_1.get().func_176223_P(), 3);
            }
        }
    }
    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);
        if (!worldIn.field_72995_K) {
            //get the amount of pos that would get demolished vs amount turned to air
            int airBlockCount = 0;
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                // Only plain air counts, so other air variants lower the percentage.
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }
            int totalBlockCount = explosionIn.func_180343_e().size();
            // Integer division truncates, for example 9 air of 20 positions gives 900 / 20 = 45
            // and the level 0 branch, while 8 of 20 gives 40 and destruction.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            //under 45% air: destroyed
            if (airBlockPercentage < 45) {
                //destroy
                worldIn.func_175655_b(pos,false);
                // The drops spawn at the block's corner coordinates, and the destroy branch gives
                // 2 or 3 chunks and 4 raw gold.
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)+2));
                worldIn.func_217376_c(entityItemChunk);
                ItemEntity entityItemGold = new ItemEntity(worldIn, pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),
                        new ItemStack(ModItems.GOLD_ORE_RAW.get(), 4));
                worldIn.func_217376_c(entityItemGold);

                //45 to 74% air : level 0
            } else if (airBlockPercentage < 75)  {
                //level 0 blocks
                worldIn.func_180501_a(pos, ModBlocks.GOLD_ORE_LVL_0.get().func_176223_P(), 3);
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)+1));
                worldIn.func_217376_c(entityItemChunk);
                ItemEntity entityItemGold = new ItemEntity(worldIn, pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),
                        new ItemStack(ModItems.GOLD_ORE_RAW.get(), worldIn.field_73012_v.nextInt(2)+3));
                worldIn.func_217376_c(entityItemGold);
            } else {
                //75% or more air : level 1
                worldIn.func_180501_a(pos, ModBlocks.GOLD_ORE_LVL_1.get().func_176223_P(), 3);
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)));
                worldIn.func_217376_c(entityItemChunk);
                ItemEntity entityItemGold = new ItemEntity(worldIn, pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),
                        new ItemStack(ModItems.GOLD_ORE_RAW.get(), 2));
                worldIn.func_217376_c(entityItemGold);
            }
        }
    }
}
