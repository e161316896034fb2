package com.Sellevio.harderStones.world.gen;

import com.Sellevio.harderStones.block.ModBlocks;

import net.minecraft.block.Block;
import net.minecraftforge.fml.RegistryObject;

/**
 * Rock and peat veins that RockModGeneration places in the vegetal-decoration stage. Arguments are
 * the block, max vein size, min height, max height and veins per chunk.
 */
public enum RockType {
    QUARTZ_BLOCK_NATURAL_LVL_3(ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_3, 20, 10, 60, 2),
    QUARTZ_BLOCK_NATURAL_RIVER_LVL_3(ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_3, 25, 40, 64, 3),
    STONECHORE_STONEBLOCK_LVL_3(ModBlocks.STONEBLOCK_LVL_3, 33, 50, 80, 6),
    MOUNTAINS_STONEBLOCK_LVL_1(ModBlocks.STONEBLOCK_LVL_1, 33, 100, 160, 8),
    MOUNTAINS_STONEBLOCK_LVL_2(ModBlocks.STONEBLOCK_LVL_2, 33, 80, 120, 8),
    MOUNTAINS_STONEBLOCK_LVL_3(ModBlocks.STONEBLOCK_LVL_3, 33, 64, 100, 8),
    MOUNTAINS_STONEBLOCK_LVL_4(ModBlocks.STONEBLOCK_LVL_4, 33, 40, 80, 8),
    GRANITE_LVL_3(ModBlocks.GRANITE_LVL_3, 33, 0, 80, 10),
    ANDESITE_LVL_3(ModBlocks.ANDESITE_LVL_3, 33, 0, 80, 10),
    DIORITE_LVL_3(ModBlocks.DIORITE_LVL_3, 33, 0, 80, 10),
    PEAT(ModBlocks.PEAT_NATURAL_LVL_2, 20, 55, 70, 4),
    PEAT_LOW(ModBlocks.PEAT_NATURAL_LVL_1, 16, 50, 64, 2);

    private final RegistryObject<Block> block;
    private final int maxVeinSize;
    private final int minHeight;
    private final int maxHeight;
    private final int veinsPerChunk;

    RockType(RegistryObject<Block> block, int maxVeinSize, int minHeight, int maxHeight, int veinsPerChunk) {
        this.block = block;
        this.maxVeinSize = maxVeinSize;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.veinsPerChunk = veinsPerChunk;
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
}
