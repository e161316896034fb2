package com.Sellevio.harderStones.world.gen;

import com.Sellevio.harderStones.block.ModBlocks;

import net.minecraft.block.Block;
import net.minecraftforge.fml.RegistryObject;

/**
 * The stone levels that BaseModOreGeneration lays into every biome. Arguments are the block, max
 * vein size, min height, max height and veins per chunk; the harder levels lie deeper.
 */
public enum BaseOreType {
    STONEBLOCK_LVL_0(ModBlocks.STONEBLOCK_LVL_0, 33, 64, 128, 10),
    STONEBLOCK_LVL_1(ModBlocks.STONEBLOCK_LVL_1, 33, 48, 80, 10),
    STONEBLOCK_LVL_2(ModBlocks.STONEBLOCK_LVL_2, 33, 32, 64, 10),
    STONEBLOCK_LVL_3(ModBlocks.STONEBLOCK_LVL_3, 33, 24, 48, 10),
    STONEBLOCK_LVL_4(ModBlocks.STONEBLOCK_LVL_4, 33, 16, 32, 10),
    STONEBLOCK_LVL_5(ModBlocks.STONEBLOCK_LVL_5, 33, 8, 24, 10),
    STONEBLOCK_LVL_6(ModBlocks.STONEBLOCK_LVL_6, 33, 1, 16, 10);

    private final RegistryObject<Block> block;
    private final int maxVeinSize;
    private final int minHeight;
    private final int maxHeight;
    private final int veinsPerChunk;

    BaseOreType(RegistryObject<Block> block, int maxVeinSize, int minHeight, int maxHeight, int veinsPerChunk) {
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
