// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.loot;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** What a block's loot is rolled for: the world, the block state, the tool and who broke it. */
public class LootContext {
    private final World world;
    private final BlockState blockState;
    private final ItemStack tool;
    @Nullable
    private final Entity entity;

    public LootContext(World world, BlockState blockState, ItemStack tool, @Nullable Entity entity) {
        this.world = world;
        this.blockState = blockState;
        this.tool = tool;
        this.entity = entity;
    }

    public BlockState getBlockState() {
        return blockState;
    }
}
