// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.item;

import java.util.function.Supplier;

import net.minecraft.util.SoundEvent;

/** Forge's form: the sound is asked for only when the disc plays. */
public class MusicDiscItem extends Item {
    private final int comparatorValue;
    private final Supplier<SoundEvent> soundSupplier;

    public MusicDiscItem(int comparatorValue, Supplier<SoundEvent> soundSupplier, Item.Properties properties) {
        super(properties);
        this.comparatorValue = comparatorValue;
        this.soundSupplier = soundSupplier;
    }

    public SoundEvent func_185075_h() {
        return soundSupplier.get();
    }
}
