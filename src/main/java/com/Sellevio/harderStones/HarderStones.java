/*
 * Builds the mod when it is loaded: the constructor takes the mod event bus from the Java
 * mod-loading context and passes that one bus to the register methods of items, blocks, sound
 * events and containers, in that order. LOGGER is one shared log4j logger for the mod's code.
 */
package com.Sellevio.harderStones;

import com.Sellevio.harderStones.block.ModBlocks;
import com.Sellevio.harderStones.container.ModContainerClass;
import com.Sellevio.harderStones.item.ModItems;
import com.Sellevio.harderStones.util.ModSoundEvents;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class Forge loads. The id must match mods.toml and the namespace of every register.
 */
@Mod("harderstones")
public class HarderStones {
    public static final Logger LOGGER = LogManager.getLogger();

    public HarderStones() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(eventBus);
        ModBlocks.register(eventBus);
        ModSoundEvents.register(eventBus);
        ModContainerClass.register(eventBus);
    }
}
