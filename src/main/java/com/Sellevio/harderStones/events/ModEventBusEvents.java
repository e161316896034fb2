/*
 * Listens on the mod event bus during setup. It adds the iron ore loot modifier serializer to the
 * global loot modifier registry under harderstones:iron_loot_modifier, so loot modifier JSON files
 * can refer to it by that id. The entity attribute handler has an empty body and adds nothing.
 */
package com.Sellevio.harderStones.events;

import com.Sellevio.harderStones.events.loot.IronOreAdditionModifier;

import javax.annotation.Nonnull;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "harderstones", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {


    @SubscribeEvent
    public static void addEntityAttributes(EntityAttributeCreationEvent event) {

    }

    @SubscribeEvent
    public static void registerModifierSerializers(@Nonnull final RegistryEvent.Register<GlobalLootModifierSerializer<?>> event) {
        // The registry name set here must match the type named in the loot modifier data files.
        event.getRegistry().registerAll(
                new IronOreAdditionModifier.Serializer().setRegistryName(new ResourceLocation("harderstones", "iron_loot_modifier"))
        );
    }
}
