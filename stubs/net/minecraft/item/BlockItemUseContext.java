// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Placing a block item by clicking a face of a block: where the clicked block lets itself be replaced, there; else beside it. */
public class BlockItemUseContext {
    private final World world;
    private final ItemStack item;
    private final BlockPos clickedPos;
    private final Direction face;
    protected boolean replaceClicked = true;

    public BlockItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack item, BlockPos clickedPos, Direction face) {
        this.world = world;
        this.item = item;
        this.clickedPos = clickedPos;
        this.face = face;
        BlockState clicked = world.func_180495_p(clickedPos);
        this.replaceClicked = clicked.func_177230_c().func_196253_a(clicked, this);
    }

    public ItemStack func_195996_i() {
        return item;
    }

    public boolean func_196012_c() {
        return replaceClicked;
    }

    public Direction func_196000_l() {
        return face;
    }

    public BlockPos func_195995_a() {
        return replaceClicked ? clickedPos : clickedPos.func_177972_a(face);
    }

    public World func_195991_k() {
        return world;
    }
}
