// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.world.gen.placement;

public class TopSolidRangeConfig implements IPlacementConfig {
    public final int field_242813_c;
    public final int field_242814_d;
    public final int field_242815_e;

    public TopSolidRangeConfig(int bottomOffset, int topOffset, int maximum) {
        this.field_242813_c = bottomOffset;
        this.field_242814_d = topOffset;
        this.field_242815_e = maximum;
    }

    @Override
    public String toString() {
        return "range " + field_242813_c + ".." + field_242815_e;
    }
}
