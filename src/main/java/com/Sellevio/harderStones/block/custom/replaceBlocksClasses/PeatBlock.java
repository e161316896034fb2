/*
 * Turns a block into ModBlocks.PEAT_BLOCK after enough calls of func_225542_b_ at one position,
 * keeping the count in dryingAttempts. A count is cleared whenever pos.func_177967_a(direction, 2)
 * holds Blocks.field_150355_j for any Direction. Each call checks three things in order: that
 * Blocks.field_150355_j test, the block at func_177984_a(), and then one of four neighbours. It
 * adds steps only when those checks allow. canSustainPlant stands apart and accepts mushroom, lily
 * pad and sugar cane plantables.
 */
package com.Sellevio.harderStones.block.custom.replaceBlocksClasses;

import com.Sellevio.harderStones.block.ModBlocks;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LilyPadBlock;
import net.minecraft.block.MushroomBlock;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;

/**
 * Keeps a drying count for each position that grows on each call of func_225542_b_ there and,
 * once it reaches DRYING_TIME, sets that position to ModBlocks.PEAT_BLOCK's default state.
 */
public class PeatBlock extends Block {
    /**
     * A call adds 1 or 2 steps, or 0.5 or 1 in rain, so reaching this count takes between 750 and
     * 3000 calls at one position.
     */
    public static final int DRYING_TIME = 1500;
    /**
     * This flag is shared by every position, but the direction loop rewrites it on each call
     * before it is read, so no value carries over between calls.
     */
    private boolean canDry;

    /**
     * The count of each position, a double because rain halves a step to 0.5.
     */
    private final Map<BlockPos, Double> dryingAttempts = new HashMap<>();

    public PeatBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    /**
     * The count at pos grows only when no direction finds Blocks.field_150355_j and the block at
     * func_177984_a() is Blocks.field_150350_a. Failing the first check resets the count, while
     * failing the second leaves it as it was.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);

        if(!worldIn.field_72995_K) {
            // Water two blocks away in any direction keeps the peat from drying
            for(Direction direction: Direction.values()){
                // A match ends the loop with canDry false, and every other direction sets it true,
                // so one match among Direction.values() is enough to stop drying.
                if (worldIn.func_180495_p(pos.func_177967_a(direction, 2)).func_177230_c() == Blocks.field_150355_j.getBlock()){
                    canDry = false;
                    break;
                }
                else {
                    canDry = true;
                }
            }
            if (!canDry) {
                // Removing the entry makes drying restart from zero once the Blocks.field_150355_j
                // check passes again.
                dryingAttempts.remove(pos);
                return;
            }
            // Returning here keeps the count already gathered, unlike the reset above.
            if (worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() != Blocks.field_150350_a)
                return;
            // The four neighbour checks form one else-if chain, so at most one bonus step is added
            // even if several neighbours match. With the step below, a dry call with one match
            // adds 2, so 1500 is reached after 750 calls.
            if (worldIn.func_180495_p(pos.func_177978_c()).func_177230_c() == Blocks.field_150350_a) {
                // The step is halved to 0.5 only when the biome's func_201851_b() is not NONE and
                // func_72896_J() is true. In a NONE biome it stays 1.0 either way.
                if (worldIn.func_226691_t_(pos).func_201851_b() != Biome.RainType.NONE)
                    dryingAttempts.merge(pos, worldIn.func_72896_J() ? 0.5 : 1, Double::sum);
                else
                    dryingAttempts.merge(pos, 1.0, Double::sum);
            }
            else if (worldIn.func_180495_p(pos.func_177976_e()).func_177230_c() == Blocks.field_150350_a) {
                if (worldIn.func_226691_t_(pos).func_201851_b() != Biome.RainType.NONE)
                    dryingAttempts.merge(pos, worldIn.func_72896_J() ? 0.5 : 1, Double::sum);
                else
                    dryingAttempts.merge(pos, 1.0, Double::sum);
            }
            else if (worldIn.func_180495_p(pos.func_177974_f()).func_177230_c() == Blocks.field_150350_a) {
                if (worldIn.func_226691_t_(pos).func_201851_b() != Biome.RainType.NONE)
                    dryingAttempts.merge(pos, worldIn.func_72896_J() ? 0.5 : 1, Double::sum);
                else
                    dryingAttempts.merge(pos, 1.0, Double::sum);
            }
            else if (worldIn.func_180495_p(pos.func_177968_d()).func_177230_c() == Blocks.field_150350_a) {
                if (worldIn.func_226691_t_(pos).func_201851_b() != Biome.RainType.NONE)
                    dryingAttempts.merge(pos, worldIn.func_72896_J() ? 0.5 : 1, Double::sum);
                else
                    dryingAttempts.merge(pos, 1.0, Double::sum);
            }
            // Every call that gets this far adds this step, so with no neighbour match and rain
            // the count grows by 0.5 per call and needs 3000 calls.
            if (worldIn.func_226691_t_(pos).func_201851_b() != Biome.RainType.NONE)
                dryingAttempts.merge(pos, worldIn.func_72896_J() ? 0.5 : 1, Double::sum);
            else
                dryingAttempts.merge(pos, 1.0, Double::sum);


            // The get cannot return null here, because the merge just above always stores a value
            // for pos.
            if (dryingAttempts.get(pos) >= PeatBlock.DRYING_TIME) {
                worldIn.func_175656_a(pos, ModBlocks.PEAT_BLOCK.get().func_176223_P());
                // Dropping the entry lets a later block at pos start counting from zero.
                this.dryingAttempts.remove(pos);
            }
        }
    }

    @Override
    public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
        // Instances of these three classes are accepted whatever the facing, and every other
        // plantable gets the answer from Block.
        if (plantable instanceof MushroomBlock || plantable instanceof LilyPadBlock || plantable instanceof SugarCaneBlock)
            return true;
        return super.canSustainPlant(state, world,pos, facing,plantable);
    }
}
