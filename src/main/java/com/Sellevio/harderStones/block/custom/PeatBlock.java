/*
 * Server-side drying for peat, driven by random ticks that are turned on for every state of this
 * block. Each tick first scans for water two blocks out, then, if the spot above is open and
 * bright, adds points to a per-position counter. One block instance serves every placed peat
 * block, so the counter map is shared by all of them. Rain in a biome with precipitation halves
 * each gain. Mushrooms, lily pads and sugar cane may always be planted on it.
 */
package com.Sellevio.harderStones.block.custom;

import com.Sellevio.harderStones.block.ModBlocks;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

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
 * Peat that dries in place. On each random tick with no water two blocks away and enough light
 * above, it adds to the counter of its position. When that counter reaches DRYING_TIME, the block
 * swaps to the peat block from ModBlocks.
 */
public class PeatBlock extends Block {

    /**
     * Points a position needs; at 2 points per qualifying tick that is 750 ticks, at 1 point 1500.
     */
    public static final int DRYING_TIME = 1500;
    /**
     * Points per position, dropped when the block converts or sees water nearby.
     */
    private final Map<BlockPos, Double> dryingAttempts = new HashMap<>();
    /**
     * Per-tick flag; the water scan always writes it before it is read.
     */
    private boolean canDry;

    public PeatBlock(Properties properties) {
        super(properties);
    }

    /**
     * Returning true for every state makes the world send random ticks here, which drives drying.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        if (!worldIn.field_72995_K) {
            // Checks exactly two blocks out along each of the six axes; the first water found
            // stops the loop with canDry false.
            for (Direction direction: Direction.values()) {
                if (worldIn.func_180495_p(pos.func_177967_a(direction, 2)).func_177230_c() == Blocks.field_150355_j.getBlock()) {
                    canDry = false;
                    break;
                }
                else {
                    canDry = true;
                }
            }

            if (canDry) {
                // Needs air directly above and light 8 or more there; failing this keeps the
                // current count rather than resetting it.
                if (worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150350_a && worldIn.func_201696_r(pos.func_177984_a()) >= 8) {

                    // Only the first open side, in the order north, west, east, south, earns extra
                    // points, so several open sides count as one.
                    if (worldIn.func_180495_p(pos.func_177978_c()).func_177230_c() == Blocks.field_150350_a) {
                        if (worldIn.func_226691_t_(pos).func_201851_b() != Biome.RainType.NONE) {
                            dryingAttempts.merge(pos, (worldIn.func_72896_J()) ? 0.5 : 1, Double::sum);
                        }
                        else {
                            dryingAttempts.merge(pos, 1.0, Double::sum);
                        }
                    }
                    else if (worldIn.func_180495_p(pos.func_177976_e()).func_177230_c() == Blocks.field_150350_a) {
                        if (worldIn.func_226691_t_(pos).func_201851_b() != Biome.RainType.NONE) {
                            dryingAttempts.merge(pos, (worldIn.func_72896_J()) ? 0.5 : 1, Double::sum);
                        }
                        else {
                            dryingAttempts.merge(pos, 1.0, Double::sum);
                        }
                    }
                    else if (worldIn.func_180495_p(pos.func_177974_f()).func_177230_c() == Blocks.field_150350_a) {
                        if (worldIn.func_226691_t_(pos).func_201851_b() != Biome.RainType.NONE) {
                            dryingAttempts.merge(pos, (worldIn.func_72896_J()) ? 0.5 : 1, Double::sum);
                        }
                        else {
                            dryingAttempts.merge(pos, 1.0, Double::sum);
                        }
                    }
                    else if (worldIn.func_180495_p(pos.func_177968_d()).func_177230_c() == Blocks.field_150350_a) {
                        if (worldIn.func_226691_t_(pos).func_201851_b() != Biome.RainType.NONE) {
                            dryingAttempts.merge(pos, (worldIn.func_72896_J()) ? 0.5 : 1, Double::sum);
                        }
                        else {
                            dryingAttempts.merge(pos, 1.0, Double::sum);
                        }
                    }

                    // Base gain on every qualifying tick. Example: dry weather and an open north
                    // side give 1 + 1 = 2; rain in a wet biome with no open side gives 0.5.
                    if (worldIn.func_226691_t_(pos).func_201851_b() != Biome.RainType.NONE) {
                        dryingAttempts.merge(pos, (worldIn.func_72896_J()) ? 0.5 : 1, Double::sum);
                    }
                    else {
                        dryingAttempts.merge(pos, 1.0, Double::sum);
                    }

                    // Checked after both gains; the entry is removed on conversion so a later
                    // block here starts from zero.
                    if (dryingAttempts.get(pos) >= DRYING_TIME) {
                        worldIn.func_175656_a(pos, ModBlocks.PEAT_BLOCK.get().func_176223_P());
                        dryingAttempts.remove(pos);
                    }
                }
            }
            else {
                // Water two blocks away wipes this position's progress.
                dryingAttempts.remove(pos);
            }
        }
    }

    /**
     * The three listed plant types are accepted on any side; anything else uses the default rule.
     */
    @Override
    public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing,
                                   IPlantable plantable)
    {
        if (plantable instanceof MushroomBlock || plantable instanceof LilyPadBlock || plantable instanceof SugarCaneBlock){
            return true;
        }
        return super.canSustainPlant(state, world, pos, facing, plantable);
    }
}
