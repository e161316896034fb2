// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockState;
import net.minecraft.world.gen.feature.template.RuleTest;

public class OreFeatureConfig implements IFeatureConfig {
    public final RuleTest field_202442_a;
    public final BlockState field_202444_c;
    public final int field_202443_b;

    public OreFeatureConfig(RuleTest target, BlockState state, int size) {
        this.field_202442_a = target;
        this.field_202444_c = state;
        this.field_202443_b = size;
    }

    public static final class FillerBlockType {
        /** The overworld's base stones. */
        public static final RuleTest field_241882_a = new RuleTest() {
        };
        /** Netherrack. */
        public static final RuleTest field_241883_b = new RuleTest() {
        };
    }
}
