// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
    private final RainType precipitation;

    public Biome(RainType precipitation) {
        this.precipitation = precipitation;
    }

    public RainType func_201851_b() {
        return precipitation;
    }

    public enum RainType {
        NONE,
        RAIN,
        SNOW
    }
}
