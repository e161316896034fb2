/*
 * An empty menu with no slots for the guide book screen, opened under the GUIDE_BOOK_CONTAINER
 * type. It stays open as long as the client keeps it, since the interaction check accepts every
 * player.
 */
package com.Sellevio.harderStones.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;

//custom container class for the guide book
public class GuideBookContainerClass extends Container {
    public GuideBookContainerClass(int windowId, PlayerInventory playerInventory) {
        super(ModContainerClass.GUIDE_BOOK_CONTAINER.get(),windowId);

    }

    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        // Always true, so the menu is never closed for distance or any other reason.
        return true;
    }
}
