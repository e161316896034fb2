/*
 * Supplies the title and menu for opening the guide book on the server. The title is an empty text
 * component. Each createMenu call builds a new GuideBookContainerClass from the window id and
 * inventory the game passes in, not from the inventory stored by the constructor.
 */
package com.Sellevio.harderStones.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class GuideBookProvider implements INamedContainerProvider {
    private final PlayerInventory playerInventory;
    public GuideBookProvider(PlayerInventory playerInventory) {
        this.playerInventory = playerInventory;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new StringTextComponent("");
    }

    @Override
    public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity playerEntity) {
        return new GuideBookContainerClass(windowId, playerInventory);
    }
}
