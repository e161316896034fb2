/*
 * A block that a strong enough pickaxe turns into the level-5 stone block, while a weaker tool
 * puts the level-6 block back at a cost of 130 durability. On explosion it measures how much of
 * the blast area is already air to choose level 4, 5 or 6 and how many chunks to drop. It then
 * sends a shockwave: each living entity within eight blocks of the block's center has a small
 * chance of minor damage from a named damage source plus two short effects. Every change runs only
 * on the server, after the parent logic.
 */
package com.Sellevio.harderStones.block.custom.replaceBlocksClasses;

import com.Sellevio.harderStones.block.ModBlocks;
import com.Sellevio.harderStones.item.ModItems;

import java.util.List;

import javax.annotation.Nullable;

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

public class Replace6_5 extends Block {


    public Replace6_5(Properties properties) {
        super(properties);
    }

    /**
     * Same tiering as the other replace blocks, with this block's values: below 2 puts level 6
     * back and costs 130, level 2 costs 2 and places level 5, and level 3 or more places level 5
     * with no added wear.
     */
    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state,
                              @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);


        if (!worldIn.field_72995_K) {
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack,
                    net.minecraftforge.common.ToolType.PICKAXE, player, state);

            ItemStack itemStack = player.func_184614_ca().getStack();
            if (harvestLevel < 2) {
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_6.get().func_176223_P());
                itemStack.func_222118_a(130, player, p -> p.func_213334_d(Hand.MAIN_HAND));
            } else {
                if (harvestLevel < 3)
                    itemStack.func_222118_a(2, player, p -> p.func_213334_d(Hand.MAIN_HAND));
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_5.get().func_176223_P(), 3);
            }
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K) {
            // the placer is absent for explosions nobody set off
            LivingEntity placer = explosionIn.func_94613_c();
            if (placer != null)
                placer.func_110139_bj();
            int airBlockCount = 0;
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a)
                    airBlockCount++;
            }
            int totalBlockCount = explosionIn.func_180343_e().size();

            // Worked case: 3 air among 40 positions gives 300/40 = 7. That is below 10, so the
            // block drops to level 4 with 2–4 compact chunks and 0–2 plain chunks.
            int airBlockPercentage = airBlockCount * 100 / totalBlockCount;

            if (airBlockPercentage < 10) {
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_4.get().func_176223_P(), 3);

                ItemEntity entityItemCompact = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(),
                        pos.func_177952_p(), new ItemStack(ModItems.COMPACT_STONECHUNK.get(), worldIn.field_73012_v.nextInt(3) + 2 ));
                worldIn.func_217376_c(entityItemCompact);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(),
                        pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(3) ));
                worldIn.func_217376_c(entityItemChunk);

            } else if (airBlockPercentage < 40) {
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_5.get().func_176223_P(), 3);

                ItemEntity entityItemCompact = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new ItemStack(ModItems.COMPACT_STONECHUNK.get(), 2 ));
                worldIn.func_217376_c(entityItemCompact);

            } else
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_6.get().func_176223_P(), 3);

            Vector3d explosionVector = Vector3d.func_237489_a_(pos);

            // A new source is built on each explosion. The string is the damage type name, which
            // the game's death messages are keyed on.
            DamageSource shockwave = new DamageSource("harderstones_shockwave");

            // A 16-block cube centered on the block, wider than the 10-block cube Replace5_4 uses.
            AxisAlignedBB aabb = new AxisAlignedBB(explosionVector.field_72450_a - 8d, explosionVector.field_72448_b - 8d, explosionVector.field_72449_c - 8d,
                    explosionVector.field_72450_a + 8d, explosionVector.field_72448_b + 8d, explosionVector.field_72449_c + 8d);

            List<Entity> affected = worldIn.func_217357_a(Entity.class, aabb);

            for (Entity entity : affected) {
                if (entity instanceof LivingEntity) {
                    LivingEntity livingEntity = (LivingEntity) entity;
                    int chance = worldIn.field_73012_v.nextInt(100);

                    // A 5 in 100 roll for each living entity. A hit deals 0–3 damage, and the two
                    // effects last 60 and 30 ticks, each at amplifier 0 or 1.
                    if (chance < 5) {
                        livingEntity.func_70097_a(shockwave, worldIn.field_73012_v.nextInt(4));
                        livingEntity.func_195064_c(new EffectInstance(Effects.field_76437_t, 60, worldIn.field_73012_v.nextInt(2) ));
                        livingEntity.func_195064_c(new EffectInstance(Effects.field_76421_d, 30, worldIn.field_73012_v.nextInt(2) ));
                    }
                }
            }
        }
    }

}
