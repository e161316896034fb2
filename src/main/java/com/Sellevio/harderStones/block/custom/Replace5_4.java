/*
 * Makes a stone block shift to another stone level when it is mined or caught in an explosion, and
 * it does so only on the server. Harvesting with a pickaxe harvest level under 2 places the
 * level-5 block and costs the main-hand tool 100 durability. Level 2 or more places the level-4
 * block. An explosion picks the replacement from the share of air among its affected positions:
 * the level-3 or level-4 block with compact and plain stone chunk drops, or the level-5 block with
 * none. After the replacement, each living entity in a box around the block has an 8 percent
 * chance of a 3-second potion effect.
 */
package com.Sellevio.harderStones.block.custom;

import com.Sellevio.harderStones.block.ModBlocks;
import com.Sellevio.harderStones.item.ModItems;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

// *********************************************************************************************************************
// level 5_4
// this class contains the logic for level 5_4 stoneblock.
// Each level has it's own class, as they have different tool resistances per level and different explosion rates.

public class Replace5_4 extends Block {

    /**
     * Hands the properties to Block unchanged; no per-block state is kept.
     */
    public Replace5_4(AbstractBlock.Properties properties) {
        super(properties);
    }



// *******************************************************************************************************************************
// block breaking, the changing.
    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {

        // Parent harvest handling runs first; the block is already removed, so the state set below
        // takes its place instead of air.
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        // World changes and tool wear happen on the logical server only.
        if (!worldIn.field_72995_K) {

            // An empty hand or a non-pickaxe item gives -1, which lands in the weak-tool branch.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            // getHarvestLevel: Gets the hardest harvestLevel defined by a tool for the given state. Returns -1
            // if no tools can harvest this block effectively or if the block is not harvestable.


            ItemStack itemStack = player.func_184614_ca().getStack();


            // Below level 2, e.g. level 1, the position gets the level-5 block and the tool is
            // worn heavily; level 2 or more gives the level-4 block.
            if (harvestLevel < 2) {
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_5.get().func_176223_P());
                // Takes 100 durability; the lambda runs only if the stack breaks, showing the
                // main-hand break effect.
                itemStack.func_222118_a(100, player, (player1) -> {
                    player1.func_213334_d(Hand.MAIN_HAND);
                });

            } else {

                // Harvest level 2 or higher: no extra wear is applied here.
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_4.get().func_176223_P());
            }

        }

    }
    //***************************************************************************************************************************






    // ****************************************************************************************************************************
    // explosions

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {

        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K) {
            int airBlockCount = 0;

                // Counts the affected positions that hold air at the moment this runs; the count
                // drives the bands below.
                for (BlockPos blockPos : explosionIn.func_180343_e()) {
                    BlockState blockState = worldIn.func_180495_p(blockPos);
                    if (blockState.func_177230_c() == Blocks.field_150350_a) {
                        airBlockCount++;
                    }
                }

                // The division requires at least one affected position. For example, 6 air out of
                // 50 positions gives 600 / 50 = 12 percent, which is under 15 and takes the first
                // band.
                int totalBlockCount = explosionIn.func_180343_e().size();

                // share of air among the affected blocks, as a percentage
                int airBlockPercentage = airBlockCount * 100 / totalBlockCount;

                // Under 15 percent air gives the level-3 block with 2 to 4 compact chunks
                // (nextInt(3) + 2) and 1 or 2 stone chunks (nextInt(2) + 1), the largest drops in
                // this method.
                if (airBlockPercentage < 15) {

                    worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_3.get().func_176223_P());

                    // Drops spawn at the block's integer corner coordinates.
                    ItemEntity entityItemCompact = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                            new ItemStack(ModItems.COMPACT_STONECHUNK.get(), worldIn.field_73012_v.nextInt(3) + 2));
                    worldIn.func_217376_c(entityItemCompact);


                    ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                            new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));
                    worldIn.func_217376_c(entityItemChunk);


                } else if (airBlockPercentage < 60) {

                    // From 15 to 59 percent air, the block becomes the level-4 block, with 1 to 3
                    // compact chunks and 0 or 1 stone chunk; a 0 roll gives an empty stack.
                    worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_4.get().func_176223_P());


                    ItemEntity entityItemCompact = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                            new ItemStack(ModItems.COMPACT_STONECHUNK.get(), worldIn.field_73012_v.nextInt(3)+1));
                    worldIn.func_217376_c(entityItemCompact);


                    ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                            new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)));
                    worldIn.func_217376_c(entityItemChunk);

                } else {

                    // At 60 percent air or more, the position becomes the level-5 block and
                    // nothing drops.
                    worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_5.get().func_176223_P());
                }


                // living entities within 5 blocks may get a short potion effect
                Vector3d explosPos = Vector3d.func_237489_a_(pos);
                // The box spans 5 blocks each way from the block's centre, a 10 by 10 by 10
                // region, and it is checked whichever band was chosen.
                AxisAlignedBB aabb = new AxisAlignedBB(
                        explosPos.field_72450_a - 5,
                        explosPos.field_72448_b - 5,
                        explosPos.field_72449_c - 5,
                        explosPos.field_72450_a + 5,
                        explosPos.field_72448_b + 5,
                        explosPos.field_72449_c + 5
                );

                // Gathers every entity whose bounding box meets the region. Item entities just
                // spawned above are among them but fail the living check below.
                List<Entity> affected = worldIn.func_217357_a(Entity.class, aabb);

                for (Entity entity : affected) {

                    // Only living entities, players included, can receive the effect.
                    if (entity instanceof LivingEntity) {

                        // Rolled separately for each living entity: nextInt(100) gives 0 to 99, so
                        // values 0 to 7 pass, an 8 percent chance.
                        int chance = worldIn.field_73012_v.nextInt(100);

                        if (chance < 8)
                        {
                            LivingEntity livingEntity = (LivingEntity) entity;

                            livingEntity.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, worldIn.field_73012_v.nextInt(2)));

                            try {
                                // Pauses the calling thread for 2 milliseconds after each applied
                                // effect, so the pause grows with the number of entities affected.
                                Thread.sleep(2);
                            } catch (InterruptedException e) {
                                // Sets the interrupt flag again so code further up the call stack
                                // can still see the interruption.
                                Thread.currentThread().interrupt();
                            }
                        }

                    }
                }
        }


    }



}
