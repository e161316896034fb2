/*
 * Tests the mod's event handlers through the host, using the tag-driven expiry of chunk items into
 * construction waste, the guide book given on first login and the iron-ore loot modifier. Most
 * tests build a fresh ServerWorld, set a block at the shared POS, fire one GameActions call and
 * then read back blocks, item entities or player data. expireOver and layers are the shared setup
 * and readout for the expiry cases. The loot test reads the modifier the loader built and checks
 * that its serializer writes back the addition and condition.
 */
package com.Sellevio.harderStones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Sellevio.harderStones.block.ModBlocks;
import com.Sellevio.harderStones.block.custom.wasteBlocks.Construct_Waste;
import com.Sellevio.harderStones.events.loot.IronOreAdditionModifier;
import com.Sellevio.harderStones.item.ModItems;

import com.google.gson.JsonObject;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameActions;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifierManager;

class HandlerTest extends HostTest {
    /** Lets a stack of the item expire at POS, over whatever block the world holds there. */
    private static ServerWorld expireOver(BlockState there, Item item) {
        // A new world per call keeps one expiry case's waste block from affecting the next.
        ServerWorld world = new ServerWorld();
        world.func_175656_a(POS, there);
        // The entity sits at y 64.2, inside POS (0, 64, 0), so its expiry acts on that block; the
        // stack holds 5 items.
        ItemEntity entity = new ItemEntity(world, 0.5D, 64.2D, 0.5D, new ItemStack(item, 5));
        world.func_217376_c(entity);
        GameActions.expire(entity);
        // Guards that the expiry really ran before the caller inspects the block.
        assertFalse(world.getEntities().contains(entity));
        return world;
    }

    /**
     * Precondition: the block at POS must have the Construct_Waste.field_176315_a property, so
     * this only suits cases that leave a waste block there.
     */
    private static int layers(ServerWorld world) {
        return world.func_180495_p(POS).func_177229_b(Construct_Waste.field_176315_a);
    }

    @Test
    void aStoneChunkExpiringOnAirLeavesConstructionWaste() {
        // A plain stone chunk over air turns into a construction waste block in place.
        ServerWorld world = expireOver(Blocks.field_150350_a.func_176223_P(), ModItems.STONECHUNK.get());
        assertSame(ModBlocks.CONSTRUCT_WASTE.get(), blockAt(world, POS));
    }

    @Test
    void expiryBranches() {
        BlockState waste = ModBlocks.CONSTRUCT_WASTE.get().func_176223_P();
        Item chunk = ModItems.COMPACT_STONECHUNK.get();
        // Expiry adds one layer per chunk stack: over air it starts at 1, and a block of 3 becomes
        // 4.
        assertEquals(1, layers(expireOver(Blocks.field_150350_a.func_176223_P(), chunk)));
        assertEquals(4, layers(expireOver(waste.func_206870_a(Construct_Waste.field_176315_a, 3), chunk)));
        // At 8 the block stays at 8 and the new waste goes to the position above, so 8 is the cap.
        ServerWorld full = expireOver(waste.func_206870_a(Construct_Waste.field_176315_a, 8), chunk);
        assertEquals(8, layers(full));
        assertSame(ModBlocks.CONSTRUCT_WASTE.get(), blockAt(full, POS.func_177984_a()));
        // Another block becomes compressed waste.
        assertSame(ModBlocks.CONSTRUCT_WASTE_COMPRESSED.get(), blockAt(expireOver(ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P(), chunk), POS));
        // Items outside the tag leave nothing.
        assertSame(Blocks.field_150350_a, blockAt(expireOver(Blocks.field_150350_a.func_176223_P(), Items.field_151128_bU), POS));
    }

    private static int guideBooks(PlayerEntity player) {
        // Sums stack sizes over the main inventory, so 1 means exactly one book across all slots.
        return player.field_71071_by.field_70462_a.stream()
                .filter(s -> s.func_77973_b() == ModItems.GUIDE_BOOK.get()).mapToInt(ItemStack::func_190916_E).sum();
    }

    @Test
    void theGuideBookIsGivenAtTheFirstLoginOnly() {
        ServerWorld world = new ServerWorld();
        PlayerEntity player = player(world, ItemStack.field_190927_a);
        GameActions.login(player);
        assertEquals(1, guideBooks(player));
        // The second login must not give a second book.
        GameActions.login(player);
        assertEquals(1, guideBooks(player));
        // The flag is a boolean named hasReceivedGuideBook inside the PlayerPersisted compound of
        // the player's persistent data.
        assertTrue(player.getPersistentData().func_74775_l("PlayerPersisted").func_74767_n("hasReceivedGuideBook"));
    }

    @Test
    void aFullInventoryDropsTheGuideBookAndTheFlagStillHolds() {
        ServerWorld world = new ServerWorld();
        PlayerEntity player = player(world, ItemStack.field_190927_a);
        // Fills all 36 main slots with full 64-stacks so the book cannot be inserted.
        for (int slot = 0; slot < 36; slot++) {
            player.field_71071_by.func_70299_a(slot, new ItemStack(ModItems.STONECHUNK.get(), 64));
        }
        GameActions.login(player);
        assertEquals(0, guideBooks(player));
        // With no room, the book lands in the world as an item entity.
        assertEquals(1, dropped(world, ModItems.GUIDE_BOOK.get()));
        GameActions.login(player);
        // Still 1 after the second login: the flag was set even though the book never reached the
        // inventory.
        assertEquals(1, dropped(world, ModItems.GUIDE_BOOK.get()));
    }

    @Test
    void breakingIronOreWithAnIronPickaxeDropsRawIron() {
        // IRON_ORE_LVL_2 is the block registered under minecraft:iron_ore, so breaking it meets
        // the modifier's block condition.
        ServerWorld world = worldWith(ModBlocks.IRON_ORE_LVL_2.get());
        GameActions.breakBlock(world, player(world, new ItemStack(ModItems.DEBUG_PICKAXE.get())), POS);
        assertEquals(1, dropped(world, ModItems.IRON_ORE_RAW.get()));

        // Only minecraft:iron_ore matches the modifier's condition.
        world = worldWith(ModBlocks.IRON_ORE_LVL_1.get());
        GameActions.breakBlock(world, player(world, new ItemStack(ModItems.DEBUG_PICKAXE.get())), POS);
        assertEquals(0, dropped(world, ModItems.IRON_ORE_RAW.get()));
    }

    @Test
    void theIronModifierWritesBackWhatItRead() {
        // Looks up the modifier instance the loader built under this id; the cast below requires
        // it to be an IronOreAdditionModifier.
        IGlobalLootModifier modifier = LootModifierManager.getAllLootMods().get(new ResourceLocation("harderstones:iron_loot_modifier"));
        JsonObject json = new IronOreAdditionModifier.Serializer().write((IronOreAdditionModifier) modifier);
        assertEquals("harderstones:iron_ore_raw", json.get("addition").getAsString());
        // The first condition's block field must keep the vanilla id.
        assertEquals("minecraft:iron_ore", json.getAsJsonArray("conditions").get(0).getAsJsonObject().get("block").getAsString());
    }
}
