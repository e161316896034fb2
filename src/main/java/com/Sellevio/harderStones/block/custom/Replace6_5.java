/*
 * Puts a STONEBLOCK_LVL block back in place when this block is mined or blown up, instead of
 * leaving it gone. On a player harvest, the main-hand item's pickaxe harvest level picks the
 * replacement block, and a weak tool also loses durability. On an explosion, the share of the
 * blast's affected positions that are air picks the replacement and the stone-chunk drops. Living
 * entities within 8 blocks may then take random shockwave damage and effects. Both methods act
 * only on the server.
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class Replace6_5 extends Block {


    public Replace6_5(AbstractBlock.Properties properties) {
        super(properties);
    }

    /**
     * The super call runs the normal harvest first, then a new state is set at pos, so the mined
     * position ends up holding a different block.
     */
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);
        // Clients skip everything, so block changes and tool wear happen once, on the server.
        if (!worldIn.field_72995_K) {
            // The level is read from the main-hand item as a pickaxe against this state, while the
            // extra tool wear below goes to the held stack.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();

            // Below level 2 the block becomes LVL_6 and the tool loses 130 durability; the lambda
            // runs only if that wear breaks the item, playing the main-hand break animation.
            if (harvestLevel < 2) {
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_6.get().func_176223_P());
                itemStack.func_222118_a(130, player,(player1) -> {
                    player1.func_213334_d(Hand.MAIN_HAND); });
            } else {
                // Level 2 or higher gives LVL_5 and adds no wear beyond the normal harvest.
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_5.get().func_176223_P());

            }

        }

    }

    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);
        if (!worldIn.field_72995_K) {
            if (explosionIn.func_94613_c() != null)
                explosionIn.func_94613_c().func_110139_bj();


            // Counts how many of the explosion's affected positions are air when this runs.
            int airBlockCount = 0;
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }

            int totalBlockCount = explosionIn.func_180343_e().size();
            // Integer division truncates: 19 air of 200 positions gives 1900 / 200 = 9, which
            // still falls in the under-10 band.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Under 10 percent gives LVL_4 plus 2 to 4 compact chunks (nextInt(3) + 2) and 0 to 2
            // plain chunks, all dropped at the block's corner coordinates.
            if (airBlockPercentage < 10) {
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_4.get().func_176223_P());
                ItemEntity entityItemCompact = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.COMPACT_STONECHUNK.get(), worldIn.field_73012_v.nextInt(3)+2));
                worldIn. func_217376_c(entityItemCompact);
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(3)));
                worldIn. func_217376_c(entityItemChunk);
            } else if (airBlockPercentage < 40) {
                // From 10 to 39 percent the block becomes LVL_5 and always drops exactly two
                // compact chunks.
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_5.get().func_176223_P());
                ItemEntity entityItemCompact = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.COMPACT_STONECHUNK.get(), 2));
                worldIn. func_217376_c(entityItemCompact);
            } else {
                // At 40 percent or more the block becomes LVL_6 and nothing drops.
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_6.get().func_176223_P());

            }

            // The box reaches 8 blocks each way from the block's center, so it is 16 blocks on a
            // side.
            Vector3d explosionVector = Vector3d.func_237489_a_(pos);
            DamageSource shockwave = new DamageSource("harderstones_shockwave");
            AxisAlignedBB aabb = new AxisAlignedBB(explosionVector.field_72450_a - 8.0, explosionVector.field_72448_b - 8.0, explosionVector.field_72449_c - 8.0, explosionVector.field_72450_a + 8.0, explosionVector.field_72448_b + 8.0, explosionVector.field_72449_c + 8.0);

// Get a list of all the entities in the area of effect
            List<Entity> affected = worldIn.func_217357_a(Entity.class, aabb);

// Loop through the affected entities and apply the shockwave damage
            for (Entity entity : affected) {
                if (entity instanceof LivingEntity) {
                    LivingEntity livingEntity = (LivingEntity) entity;
                    // 5% chance to deal shockwave damage to the entity
                    int chance = worldIn.field_73012_v.nextInt(100);

                    if (chance < 5) {
                        // Only rolls of 0 to 4 reach here; the hit deals 0 to 3 damage and adds
                        // two effects lasting 60 and 30 ticks, each at amplifier 0 or 1.
                        livingEntity.func_70097_a(shockwave, worldIn.field_73012_v.nextInt(4));
                        livingEntity.func_195064_c(new EffectInstance(Effects.field_76437_t, 60, worldIn.field_73012_v.nextInt(2)));
                        livingEntity.func_195064_c(new EffectInstance(Effects.field_76421_d, 30, worldIn.field_73012_v.nextInt(2)));
                    }
                }
            }


        }
    }
}
