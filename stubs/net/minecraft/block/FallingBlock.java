// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/** Falls through air; the fall lands at once instead of as a falling entity. */
public class FallingBlock extends Block {
    public FallingBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    /** The scheduled tick after placing. */
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
        BlockPos landing = pos;
        while (landing.func_177956_o() > 0 && worldIn.func_180495_p(landing.func_177977_b()).func_196958_f()) {
            landing = landing.func_177977_b();
        }
        if (!landing.equals(pos)) {
            worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
            worldIn.func_180501_a(landing, state, 3);
        }
    }
}
