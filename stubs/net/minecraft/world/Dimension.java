// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.world;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;

public final class Dimension {
    public static final RegistryKey<Dimension> field_236053_b_ = key("overworld");
    public static final RegistryKey<Dimension> field_236054_c_ = key("the_nether");
    public static final RegistryKey<Dimension> field_236055_d_ = key("the_end");

    private static RegistryKey<Dimension> key(String name) {
        return RegistryKey.func_240903_a_(new ResourceLocation("dimension"), new ResourceLocation(name));
    }
}
