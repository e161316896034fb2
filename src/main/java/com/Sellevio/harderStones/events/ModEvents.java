/*
 * Listens on the Forge game bus for command registration, but the handler body is empty, so no
 * commands are added.
 */
package com.Sellevio.harderStones.events;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "harderstones")
public class ModEvents {



    @SubscribeEvent
    public static void onCommandsRegister(RegisterCommandsEvent event) {
    }
}
