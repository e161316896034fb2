// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material(true);
    public static final Material field_151576_e = new Material(false);
    public static final Material field_151578_c = new Material(false);
    public static final Material field_151595_p = new Material(false);
    public static final Material field_151586_h = new Material(true);

    private final boolean replaceable;

    private Material(boolean replaceable) {
        this.replaceable = replaceable;
    }

    public boolean func_76222_j() {
        return replaceable;
    }
}
