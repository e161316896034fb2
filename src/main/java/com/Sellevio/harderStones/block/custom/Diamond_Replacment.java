/*
 * Makes a diamond-bearing block react to mining and explosions by writing another block over its
 * own position and, for explosions, spawning item entities there. When mined, a held tool whose
 * pickaxe harvest level is under 2 puts DIAMOND_ORE_NATURAL back and loses 100 durability, and any
 * stronger tool leaves STONEBLOCK_LVL_3. func_180652_a grades its result by the share of plain air
 * among the explosion's affected positions. onBlockExploded leaves a fixed stone block and uses
 * one random roll for the drops. Apart from the air set at the start of onBlockExploded, the block
 * swaps and drops happen only when field_72995_K is false.
 */
package com.Sellevio.harderStones.block.custom;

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

public class Diamond_Replacment extends Block {
    public Diamond_Replacment(Properties properties) {
        super(properties);
    }

    // --- Pickaxes below harvest level 2 restore the ore and take heavy damage, others leave stone behind
    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        // The inherited harvest handling runs first, so whatever it does happens before the
        // position is overwritten below.
        super.func_180657_a(worldIn, player, pos, state, te, stack);
        if (!worldIn.field_72995_K) {
            // The level is asked of the held item for the pickaxe tool type, but it is passed the
            // stack argument rather than the itemStack read on the next line.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, net.minecraftforge.common.ToolType.PICKAXE, player, state);
            ItemStack itemStack = player.func_184614_ca().getStack();
            // A level of 0, 1 or anything lower takes this branch, so a weak tool gains nothing
            // and pays 100 durability. Level 2 and up lowers the spot to stone at no durability
            // cost here.
            if (harvestLevel < 2) {
                worldIn.func_175656_a(pos, ModBlocks.DIAMOND_ORE_NATURAL.get().func_176223_P());
                // The lambda is the callback given to func_222118_a, which hands it the player so
                // it can report Hand.MAIN_HAND.
                itemStack.func_222118_a(100, player, p -> p.func_213334_d(Hand.MAIN_HAND));
            } else {
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_3.get().func_176223_P());
            }
        }
    }

    // --- Remaining stone level and drops depend on how much air the explosion found
    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        super.func_180652_a(worldIn, pos, explosionIn);
        if (!worldIn.field_72995_K) {
            // Calculate the number of AIR known blocks passed through in explosion radius
            int airBlockCount = 0;
            // Each affected position is checked against the block now in the world there, and only
            // an exact match with Blocks.field_150350_a counts toward airBlockCount.
            for (BlockPos blockPos : explosionIn.func_180343_e()) {
                BlockState blockState = worldIn.func_180495_p(blockPos);
                if (blockState.func_177230_c() == Blocks.field_150350_a) {
                    airBlockCount++;
                }
            }

            int totalBlockCount = explosionIn.func_180343_e().size();
            // Integer division truncates. For example, 7 air out of 50 affected positions gives
            // 700 / 50 = 14, which falls in the under-35 band.
            int airBlockPercentage = (airBlockCount * 100) / totalBlockCount;

            // Below 10 leaves STONEBLOCK_LVL_1 with 4 stone chunks, 10 to 34 leaves LVL_2 with 2,
            // and 35 and up leaves LVL_3 with 0 or 1. Every band also drops 1 or 2 diamond chunks
            // from nextInt(2) + 1.
            if (airBlockPercentage < 10) {
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_1.get().func_176223_P());

                // The pos coordinates are passed straight in with no half-block offset, so drops
                // spawn at the block's corner.
                ItemEntity entityItemDiamond = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIAMONDCHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));

                worldIn.func_217376_c(entityItemDiamond);
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 4));
                worldIn.func_217376_c(entityItemChunk);
            } else if (airBlockPercentage < 35) {
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_2.get().func_176223_P());

                ItemEntity entityItemDiamond = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIAMONDCHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));
                worldIn.func_217376_c(entityItemDiamond);
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 2));
                worldIn.func_217376_c(entityItemChunk);
            } else {
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_3.get().func_176223_P());

                ItemEntity entityItemDiamond = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIAMONDCHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));
                worldIn.func_217376_c(entityItemDiamond);
                // nextInt(2) gives 0 or 1, so this high-air band can give no stone chunk at all.
                ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(2)));
                worldIn.func_217376_c(entityItemChunk);
            }
        }
    }

    // Replaces the default handling: air as it sets, but without its func_180652_a call, so one
    // roll decides the drops.
    @Override
    public void onBlockExploded(BlockState state, World world, BlockPos pos, Explosion explosion) {
        world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        if (!world.field_72995_K) {
            // STONEBLOCK_LVL_3 is what stays at pos.
            world.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_3.get().func_176223_P());
            // The roll is 0–99: below 85 is an 85% case, 85–94 a 10% case and 95–99 land in the
            // final else.
            int Chance = world.field_73012_v.nextInt(100);

            // In the 85% case the drop is 2 diamond chunks plus 0 to 2 stone chunks from
            // RANDOM.nextInt(3). In the 10% case it is 0 or 1 diamond chunk plus one
            // Items.field_151045_i.
            if (Chance < 85) {
                ItemEntity entityItemDiamondChunk = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIAMONDCHUNK.get(), 2));
                world.func_217376_c(entityItemDiamondChunk);
                // RANDOM is not declared in this class. It is a different source from
                // field_73012_v, which made the roll above.
                ItemEntity entityItemChunk = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), RANDOM.nextInt(3)));
                world.func_217376_c(entityItemChunk);
            } else if (Chance < 95) {
                ItemEntity entityItemDiamondChunk = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIAMONDCHUNK.get(), RANDOM.nextInt(2)));
                world.func_217376_c(entityItemDiamondChunk);
                ItemEntity entityItemDiamond = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(Items.field_151045_i, 1));
                world.func_217376_c(entityItemDiamond);
            } else {
                // In the last 5% the stone chunk count is a fixed 2, and the diamond chunk count
                // comes from RANDOM.nextInt(1), which only returns 0.
                ItemEntity entityItemDiamondChunk = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.DIAMONDCHUNK.get(), RANDOM.nextInt(1)));
                world.func_217376_c(entityItemDiamondChunk);
                ItemEntity entityItemChunk = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(), 2));
                world.func_217376_c(entityItemChunk);
            }
        }
    }
}
