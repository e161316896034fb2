/*
 * A block that a strong enough pickaxe turns into the level-4 stone block, while a weaker tool
 * puts the level-5 block back and loses 100 durability. An explosion picks level 3, 4 or 5 from
 * the share of air among the blast's affected positions, and spawns chunk drops for the first two
 * outcomes. After every explosion outcome, each living entity within five blocks of the block's
 * center gets a small chance of a short potion effect. All changes happen only on the server,
 * after the parent handling.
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
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class Replace5_4 extends Block {

    public Replace5_4(Properties properties) {
        super(properties);
    }

    /**
     * Tiers by harvest level: under 2 puts level 5 back at a cost of 100 durability, exactly 2
     * costs 2 and places level 4, and 3 or more places level 4 with no extra wear.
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
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_5.get().func_176223_P());
                itemStack.func_222118_a(100, player, p -> p.func_213334_d(Hand.MAIN_HAND));
            } else {
                if (harvestLevel < 3)
                    itemStack.func_222118_a(2, player, p -> p.func_213334_d(Hand.MAIN_HAND));
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_4.get().func_176223_P(), 3);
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
                if (blockState.func_177230_c() == Blocks.field_150350_a)
                    airBlockCount++;
            }
            int totalBlockCount = explosionIn.func_180343_e().size();

            // For example, 4 air among 30 positions gives 400/30 = 13. That is under 15, so this
            // block drops two levels to level 3, with 2–4 compact chunks and 1–2 plain chunks.
            int airBlockPercentage = airBlockCount * 100 / totalBlockCount;

            if (airBlockPercentage < 15) {
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_3.get().func_176223_P(), 3);

                ItemEntity entityItemCompact = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(),
                        pos.func_177952_p(), new ItemStack(ModItems.COMPACT_STONECHUNK.get(), worldIn.field_73012_v.nextInt(3) + 2));
                worldIn.func_217376_c(entityItemCompact);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(),
                        pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));
                worldIn.func_217376_c(entityItemChunk);

            } else if (airBlockPercentage < 60) {
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_4.get().func_176223_P(), 3);

                ItemEntity entityItemCompact = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(),
                        pos.func_177952_p(), new ItemStack(ModItems.COMPACT_STONECHUNK.get(), worldIn.field_73012_v.nextInt(3) + 1));
                worldIn.func_217376_c(entityItemCompact);

                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(),
                        pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)));
                worldIn.func_217376_c(entityItemChunk);

            } else
                worldIn.func_180501_a(pos, ModBlocks.STONEBLOCK_LVL_5.get().func_176223_P(), 3);

            // The box reaches 5 blocks each way from the block's center, a 10-block cube. It
            // collects entities of every type, and only living ones are considered below.
            Vector3d explosPos = Vector3d.func_237489_a_(pos);

            AxisAlignedBB aabb = new AxisAlignedBB(explosPos.field_72450_a - 5d, explosPos.field_72448_b - 5d, explosPos.field_72449_c - 5d,
                    explosPos.field_72450_a + 5d, explosPos.field_72448_b + 5d, explosPos.field_72449_c + 5d);

            List<Entity> affected = worldIn.func_217357_a(Entity.class, aabb);

            for (Entity entity : affected) {
                if (entity instanceof LivingEntity) {
                    // One fresh roll per living entity, so each has an independent 8 in 100
                    // chance. The effect lasts 60 ticks at amplifier 0 or 1.
                    int chance = worldIn.field_73012_v.nextInt(100);

                    if (chance < 8) {
                        LivingEntity livingEntity = (LivingEntity) entity;
                        livingEntity.func_195064_c(new EffectInstance(Effects.field_76429_m, 60, worldIn.field_73012_v.nextInt(2)));
                        try { Thread.sleep(2); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
                    }
                }
            }
        }
    }
}
