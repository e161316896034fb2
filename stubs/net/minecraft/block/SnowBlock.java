// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.IntegerProperty;

/** A block of 1 to 8 layers; placing it onto itself adds one. */
public class SnowBlock extends Block {
    public static final IntegerProperty field_176315_a = IntegerProperty.func_177719_a("layers", 1, 8);

    public SnowBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_176315_a, 1));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        BlockState existing = context.func_195991_k().func_180495_p(context.func_195995_a());
        if (existing.func_177230_c() == this) {
            return existing.func_206870_a(field_176315_a, Math.min(8, existing.func_177229_b(field_176315_a) + 1));
        }
        return super.func_196258_a(context);
    }
}
