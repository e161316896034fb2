/*
 * Declares the mod's sound events in a Forge deferred register under the harderstones namespace;
 * the events are created only after register attaches it to an event bus.
 */
package com.Sellevio.harderStones.util;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModSoundEvents {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "harderstones");
    /**
     * SOUND_EVENTS is declared first because static fields initialize in order.
     */
    public static final RegistryObject<SoundEvent> COUNTRY_ROAD_KUBBE = registerSoundEvent("country_road_kubbe");
    public static final RegistryObject<SoundEvent> VACUUM_SUCKER = registerSoundEvent("vacuum_sucker");


    /**
     * The name serves as both entry name and sound id: "vacuum_sucker" gives
     * harderstones:vacuum_sucker.
     */
    public static final RegistryObject<SoundEvent> registerSoundEvent(String name) {
        return SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation("harderstones", name)));
    }


    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);

    }
}
