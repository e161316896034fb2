/*
 * A stone block that wears down in tiers. Harvesting puts STONEBLOCK_LVL_1 back and damages a weak
 * pickaxe. An explosion chooses among air, STONEBLOCK_LVL_0 and STONEBLOCK_LVL_1, each with a
 * fixed stone chunk drop. A long enough fall onto the block lowers it or removes it. Each hook
 * calls the inherited version first, then changes the world only when field_72995_K is false. The
 * thresholds are pickaxe level 2, air shares of 50 and 80 percent, and fall distances of 15, 25
 * and 30.
 */
package com.Sellevio.harderStones.block.custom;

import com.Sellevio.harderStones.block.ModBlocks;
import com.Sellevio.harderStones.item.ModItems;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class Replace2_1 extends Block {

    public Replace2_1(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state,
                              @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);
        if(!worldIn.field_72995_K) {
            // The block is placed before the tool is checked, so any harvest leaves
            // STONEBLOCK_LVL_1 behind.
            worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_1.get().func_176223_P());
            // The level comes from the stack passed to the hook, while the damage below goes to
            // the main-hand stack.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();
            //Zu wenig harvest lvl
            if (harvestLevel < 2) {
                itemStack.func_222118_a(10, player, (holder) -> {
                    holder.func_213334_d(Hand.MAIN_HAND);
                });
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if(!worldIn.field_72995_K) {
            int airBlockCount = 0;

            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                Block block = blockState.func_177230_c();

                if (block == Blocks.field_150350_a) { // Block ist Luft
                    airBlockCount++;
                }
            }
            int totalBlockCount = explosionIn.func_180343_e().size();
            // The percentage is truncated: 40 air out of 50 affected positions gives 80, which
            // lands in the last branch.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;



            // Basierend auf dem Prozentsatz der Lufteinträge
            if (airBlockPercentage < 50) { // Weniger als 50% Lufteinträge
                // Below 50 percent the position is left empty and 6 chunks drop. The drop shrinks
                // to 4 and then to 2 as the air share rises and the block comes back in a higher
                // tier.
                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); // Block wird zu Luft

                // Erzeuge ein Steinchunk

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), 6));
                worldIn.func_217376_c(entityItemChunk);


            } else if (airBlockPercentage < 80) { // Zwischen 50% und 80% Lufteinträge
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P());

                // Erzeuge ein Steinchunk
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), 4));
                worldIn.func_217376_c(entityItemChunk);



            } else { // Mindestens 80% Lufteinträge
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_1.get().func_176223_P());

                // Erzeuge ein Steinchunk
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemChunk);

            }
        }
    }

    /**
     * Reacts to an entity landing on the block, using the same server-side check as the other
     * hooks. No fall case spawns drops.
     */
    @Override
    public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
        super.func_180658_a(worldIn, pos, entityIn, fallDistance);
        if (!worldIn.field_72995_K) {
            // Falls shorter than 15 leave the block alone. A fall of 27.5 passes 15, fails the 25
            // test and passes the 30 test, so STONEBLOCK_LVL_0 is placed. A fall of 30 or more
            // clears the position.
            if (fallDistance >= 15) {
                if (fallDistance < 25) {
                    worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_1.get().func_176223_P());
                } else if (fallDistance < 30) {
                    worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P());
                } else {
                    worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                }
            }
        }
    }
}
