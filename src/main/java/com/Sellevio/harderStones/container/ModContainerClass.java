/*
 * Holds a deferred register for the guide book's container type under the harderstones namespace.
 * The client-side factory builds the container from the window id and inventory and ignores the
 * packet buffer. register must be called with the mod event bus so the entry exists when
 * registries are filled.
 */
package com.Sellevio.harderStones.container;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModContainerClass {
    public static DeferredRegister<ContainerType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "harderstones");
    /**
     * The type's id is harderstones:guide_book_container.
     */
    public static final RegistryObject<ContainerType<GuideBookContainerClass>> GUIDE_BOOK_CONTAINER =
            CONTAINERS.register("guide_book_container", () -> IForgeContainerType.create((windowId, playerInventory, packetBuffer) -> new GuideBookContainerClass(windowId, playerInventory)));


    public static void register(IEventBus eventBus) {
        CONTAINERS.register(eventBus);
    }
}
