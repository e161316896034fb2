// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.loot;

import net.minecraft.block.BlockState;

/** What a block's loot is rolled for; the one condition kind here reads only the block state. */
public class LootContext {
    private final BlockState blockState;

    public LootContext(BlockState blockState) {
        this.blockState = blockState;
    }

    public BlockState getBlockState() {
        return blockState;
    }
}
