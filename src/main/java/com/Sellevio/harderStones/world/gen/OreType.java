/*
 * A table of ore placement settings: each constant pairs a registered block with a vein size, a
 * height band, a veins-per-chunk count and a chance, all read back through plain getters. Several
 * constants share one block and differ only in their numbers, so a block's spread is the union of
 * its rows. The iron and coal families stack their layers in height bands whose edges touch, with
 * the upper layers using the lower-numbered blocks. The mountain rows repeat this pattern higher
 * up, with more veins.
 */
package com.Sellevio.harderStones.world.gen;

import com.Sellevio.harderStones.block.ModBlocks;

import net.minecraft.block.Block;
import net.minecraftforge.fml.RegistryObject;

/**
 * Ores that OreModGeneration places in the underground-ore stage. Arguments are the block, max vein
 * size, min height, max height, veins per chunk and the chance (1 in N chunks). Deeper layers lie
 * lower; the _MOUNTAINS layers sit higher, in the mountain biomes.
 */
public enum OreType {
    QUARTZ_NATURAL_CRYSTAL(ModBlocks.QUARTZ_BLOCK_NATURAL_CRYSTAL, 4, 5, 40, 2, 4),
    /**
     * ARCCOPPER_ORE and ARCCOPPER_ORE_MOUNTAINS place the same block. The mountain row reaches
     * from 60 to 140 with more and bigger veins, and its chance of 1 means every chunk rather than
     * one in two.
     */
    ARCCOPPER_ORE(ModBlocks.ARCCOPPER_ORE, 6, 30, 70, 4, 2),
    ARCCOPPER_ORE_MOUNTAINS(ModBlocks.ARCCOPPER_ORE, 8, 60, 140, 6, 1),
    ARCCOPPER_ORE_DIRT(ModBlocks.ARCCOPPER_ORE_DIRT, 6, 55, 80, 3, 2),
    ARCCOPPER_ORE_DIRT_MOUNTAINS(ModBlocks.ARCCOPPER_ORE_DIRT, 8, 70, 160, 5, 1),
    IRONORE_LAYER_TOP(ModBlocks.IRON_ORE_LVL_0, 6, 50, 70, 6, 1),
    IRONORE_LAYER_1(ModBlocks.IRON_ORE_LVL_1, 7, 35, 50, 6, 1),
    IRONORE_LAYER_2(ModBlocks.IRON_ORE_LVL_2, 8, 20, 35, 5, 1),
    /**
     * Layers 3 and 4 reuse IRON_ORE_LVL_2, so below height 35 iron keeps one block. Only the
     * numbers change from layer 2 down: vein size 8, 8 and 9, and 5, 4 and 3 veins.
     */
    IRONORE_LAYER_3(ModBlocks.IRON_ORE_LVL_2, 8, 10, 20, 4, 1),
    IRONORE_LAYER_4(ModBlocks.IRON_ORE_LVL_2, 9, 1, 10, 3, 1),
    IRONORE_LAYER_TOP_MOUNTAINS(ModBlocks.IRON_ORE_LVL_0, 6, 100, 140, 6, 1),
    IRONORE_LAYER_1_MOUNTAINS(ModBlocks.IRON_ORE_LVL_1, 7, 80, 100, 6, 1),
    IRONORE_LAYER_2_MOUNTAINS(ModBlocks.IRON_ORE_LVL_2, 8, 64, 80, 5, 1),
    IRONORE_LAYER_3_MOUNTAINS(ModBlocks.IRON_ORE_LVL_2, 8, 50, 64, 5, 1),
    IRONORE_LAYER_4_MOUNTAINS(ModBlocks.IRON_ORE_LVL_2, 9, 35, 50, 4, 1),
    IRONORE_LAYER_5_MOUNTAINS(ModBlocks.IRON_ORE_LVL_2, 9, 20, 35, 4, 1),
    COALORE_LAYER_TOP(ModBlocks.COAL_ORE_LVL_0, 10, 60, 80, 8, 1),
    COALORE_LAYER_1(ModBlocks.COAL_ORE_LVL_1, 12, 45, 60, 8, 1),
    COALORE_LAYER_2(ModBlocks.COAL_ORE_LVL_2, 14, 30, 45, 6, 1),
    COALORE_LAYER_3(ModBlocks.COAL_ORE_LVL_2, 14, 15, 30, 5, 1),
    COALORE_LAYER_4(ModBlocks.COAL_ORE_LVL_2, 16, 1, 15, 4, 1),
    COALORE_LAYER_TOP_MOUNTAINS(ModBlocks.COAL_ORE_LVL_0, 10, 110, 150, 8, 1),
    COALORE_LAYER_1_MOUNTAINS(ModBlocks.COAL_ORE_LVL_1, 12, 90, 110, 8, 1),
    COALORE_LAYER_2_MOUNTAINS(ModBlocks.COAL_ORE_LVL_2, 14, 75, 90, 6, 1),
    COALORE_LAYER_3_MOUNTAINS(ModBlocks.COAL_ORE_LVL_2, 14, 60, 75, 6, 1),
    COALORE_LAYER_4_MOUNTAINS(ModBlocks.COAL_ORE_LVL_2, 16, 45, 60, 5, 1),
    COALORE_LAYER_5_MOUNTAINS(ModBlocks.COAL_ORE_LVL_2, 16, 30, 45, 5, 1),
    /**
     * The diamond rows split heights 1 to 16 into three bands, each with one vein and chance 2;
     * the vein size grows 3, 4 and 5 with depth.
     */
    DIAMOND_LAYER_0(ModBlocks.DIAMOND_ORE_NATURAL, 3, 10, 16, 1, 2),
    DIAMOND_LAYER_1(ModBlocks.DIAMOND_ORE_NATURAL, 4, 5, 10, 1, 2),
    DIAMOND_LAYER_2(ModBlocks.DIAMOND_ORE_NATURAL, 5, 1, 5, 1, 2),
    GOLD_LAYER_LVL_0(ModBlocks.GOLD_ORE_LVL_0, 6, 20, 32, 2, 1),
    GOLD_LAYER_LVL_1(ModBlocks.GOLD_ORE_LVL_1, 8, 5, 20, 2, 1),
    GOLD_LAYER_RIVER(ModBlocks.GOLD_ORE_LVL_2, 5, 40, 70, 3, 2),
    GOLD_LAYER_OCEAN(ModBlocks.GOLD_ORE_LVL_2, 5, 20, 50, 2, 2),
    /**
     * This is the only gold row with chance 1, and its 8 veins over heights 32 to 80 outnumber
     * those of every other gold row.
     */
    GOLD_LAYER_SPECIFIC(ModBlocks.GOLD_ORE_LVL_2, 9, 32, 80, 8, 1);

    private final RegistryObject<Block> block;
    private final int maxVeinSize;
    private final int minHeight;
    private final int maxHeight;
    private final int veinsPerChunk;
    private final int chance;

    OreType(RegistryObject<Block> block, int maxVeinSize, int minHeight, int maxHeight, int veinsPerChunk, int chance) {
        this.block = block;
        this.maxVeinSize = maxVeinSize;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.veinsPerChunk = veinsPerChunk;
        this.chance = chance;
    }

    /** Read with get() only when a biome loads, after the block registry has fired. */
    public RegistryObject<Block> getBlock() {
        return block;
    }

    public int getMaxVeinSize() {
        return maxVeinSize;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getVeinsPerChunk() {
        return veinsPerChunk;
    }

    /** The feature is placed in 1 of this many chunks. */
    public int getChance() {
        return chance;
    }
}
