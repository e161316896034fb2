/*
 * Gives each player one guide book on login unless the flag hasReceivedGuideBook is already set in
 * the PlayerPersisted compound of the player's persistent data. Later logins with the flag set
 * skip the gift. The annotation registers the static handler on the Forge event bus for mod id
 * harderstones.
 */
package com.Sellevio.harderStones.events.PlayerEvents;

import com.Sellevio.harderStones.item.ModItems;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "harderstones", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PlayerJoinWorldEvent {

    @SubscribeEvent
    public static void onPlayerJoinWorld(PlayerEvent.PlayerLoggedInEvent event) {
        if (!event.getPlayer().field_70170_p.field_72995_K) {
            PlayerEntity player = event.getPlayer();
            CompoundNBT persistentData = player.getPersistentData();
            CompoundNBT data;

            if (!persistentData.func_74764_b("PlayerPersisted")) {
                // If it doesn't exist, create it
                data = new CompoundNBT();
                persistentData.func_218657_a("PlayerPersisted", data);
            } else {
                // If it exists, reuse it
                data = persistentData.func_74775_l("PlayerPersisted");
            }

            // The flag is written after the book is handled on either path, inventory or
            // func_71019_a, so one flag stops any repeat gift.
            if (!data.func_74767_n("hasReceivedGuideBook")) {
                ItemStack guideBook = new ItemStack(ModItems.GUIDE_BOOK.get());
                // When the inventory call returns false, the same stack goes to func_71019_a
                // instead, so the book is handled whichever way that call turns out.
                if (!player.field_71071_by.func_70441_a(guideBook)) {
                    player.func_71019_a(guideBook, false);
                }
                data.func_74757_a("hasReceivedGuideBook", true);
            }
        }
    }
}
