/*
 * Adds the mod's ore and rock features to every biome as it loads, passing the biome-loading event
 * to three generators.
 */
package com.Sellevio.harderStones.world;

import com.Sellevio.harderStones.world.gen.BaseModOreGeneration;
import com.Sellevio.harderStones.world.gen.OreModGeneration;
import com.Sellevio.harderStones.world.gen.RockModGeneration;

import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the static handler, so no manual bus call is needed.
 */
@Mod.EventBusSubscriber(modid = "harderstones")
public class ModWorldEvents {

    @SubscribeEvent
    public static void biomeLoadingEvent(final BiomeLoadingEvent event) {
            // Features are appended to the biome in this call order.
            OreModGeneration.generateOres(event);
            RockModGeneration.generateOres(event);
            BaseModOreGeneration.generateOres(event);
    }
}
