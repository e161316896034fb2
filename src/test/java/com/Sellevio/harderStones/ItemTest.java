/*
 * Tests the mod's items through game actions. Most of it covers the vacuum sucker: a pickup of a
 * suckable item is taken into the picking player's batch for one Durability point of the chosen
 * hotbar sucker, and after the level's processing time in ticks the batch drops as stone chunks.
 * The rest checks the chisel's crafting remainder and wear, the guide book's use and burn time,
 * peat fuel, food values and effects, the tool tier and armour material, and the music disc's
 * sound. IRON_SUCKER gives a second level to compare against the registered one.
 */
package com.Sellevio.harderStones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Sellevio.harderStones.container.GuideBookContainerClass;
import com.Sellevio.harderStones.container.ModContainerClass;
import com.Sellevio.harderStones.item.ModArmorMaterial;
import com.Sellevio.harderStones.item.ModItemTier;
import com.Sellevio.harderStones.item.ModItems;
import com.Sellevio.harderStones.item.custom.VacuumSucker;
import com.Sellevio.harderStones.item.custom.VacuumSuckerLvls;
import com.Sellevio.harderStones.util.ModSoundEvents;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import com.mojang.datafixers.util.Pair;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.TieredItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.GameActions;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;

class ItemTest extends HostTest {
    /** A sucker of a higher level than the registered one, as a later one would be. */
    private static final VacuumSucker IRON_SUCKER = new VacuumSucker(VacuumSuckerLvls.IRON, new Item.Properties().func_200917_a(1).func_200918_c(5));

    /**
     * Sets the Durability tag directly; the first sucker test shows that crafting sets it to 5.
     */
    private static ItemStack sucker(Item item, int durability) {
        ItemStack stack = new ItemStack(item);
        stack.func_196082_o().func_74768_a("Durability", durability);
        return stack;
    }

    private static int durability(ItemStack sucker) {
        // Reads Durability back from the stack's tag, so the stack must already carry one.
        return sucker.func_77978_p().func_74762_e("Durability");
    }

    private static ItemEntity granite(ServerWorld world, int count) {
        return chunks(world, ModItems.GRANITE_STONECHUNK.get(), count);
    }

    private static ItemEntity chunks(ServerWorld world, Item chunk, int count) {
        // Spawns the chunks at y 65, where the helper players stand.
        ItemEntity item = new ItemEntity(world, 0.5D, 65.0D, 0.5D, new ItemStack(chunk, count));
        world.func_217376_c(item);
        return item;
    }

    /**
     * Keeps one entry per item entity in entity order, so the list shows how the output was split
     * into stacks.
     */
    private static List<Integer> stoneChunkStacks(ServerWorld world) {
        return world.getEntities().stream()
                .filter(e -> e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b() == ModItems.STONECHUNK.get())
                .map(e -> ((ItemEntity) e).func_92059_d().func_190916_E()).collect(Collectors.toList());
    }

    @Test
    void vacuumSuckerTakesSuckableItemsAndDropsStoneChunksAfterItsTime() {
        ServerWorld world = new ServerWorld();
        ItemStack sucker = new ItemStack(ModItems.VACUUM_SUCKER.get());
        PlayerEntity player = player(world, sucker);
        // Crafting gives the basic sucker 5 Durability.
        GameActions.craft(player, sucker);
        assertEquals(5, durability(sucker));

        ItemEntity item = chunks(world, ModItems.DIRTCHUNK.get(), 2);
        GameActions.pickup(player, item);
        assertFalse(world.getEntities().contains(item));
        // A sucked pickup plays the vanilla pickup sound and then the sucker's own sound, in that
        // order.
        assertEquals(Arrays.asList(SoundEvents.field_187638_cR, ModSoundEvents.VACUUM_SUCKER.get()), world.playedSounds);
        GameActions.pickup(player, chunks(world, ModItems.DIRTCHUNK.get(), 3));
        GameActions.pickup(player, chunks(world, ModItems.DIRTCHUNK.get(), 4));
        // Three pickups of 2, 3 and 4 chunks leave none in the inventory and cost one point each,
        // 5 to 2, whatever the count.
        assertTrue(player.field_71071_by.field_70462_a.stream().noneMatch(s -> s.func_77973_b() == ModItems.DIRTCHUNK.get()));
        assertEquals(2, durability(sucker));
        // A pickup by a player without a sucker goes into the inventory and leaves the batch alone.
        PlayerEntity other = player(world, ItemStack.field_190927_a);
        // This player's 5 chunks go into slot 0, and the first player's batch stays at 9.
        GameActions.pickup(other, chunks(world, ModItems.DIRTCHUNK.get(), 5));
        assertEquals(5, other.field_71071_by.func_70301_a(0).func_190916_E());

        // 100 ticks, the basic processing time, are not enough; the output appears on the 101st
        // tick while particles show the batch is running.
        for (int tick = 0; tick < 100; tick++) {
            GameActions.tick(player);
        }
        assertTrue(stoneChunkStacks(world).isEmpty());
        assertFalse(world.particles.isEmpty());
        GameActions.tick(player);
        // 9 sucked chunks at 1 stone chunk per item make one stack of 9.
        assertEquals(Arrays.asList(9), stoneChunkStacks(world));
        // The level is stored in the VacuumSuckerLevels tag as the enum ordinal.
        assertEquals(VacuumSuckerLvls.BASIC.ordinal(), sucker.func_77978_p().func_74762_e("VacuumSuckerLevels"));

        // shiftDown is a static flag, reset at once so later tooltip calls and tests get the short
        // form.
        Screen.shiftDown = true;
        List<String> details = GameActions.tooltip(sucker, world);
        Screen.shiftDown = false;
        assertEquals(Arrays.asList("Vacuum sucker level:", "BASIC", "Durability: 2", "Turns sucked-up chunks into stone chunks",
                "Processing time: 100 ticks", "Stone chunks per item: 1"), details);
        assertEquals(Arrays.asList("Hold SHIFT for details"), GameActions.tooltip(sucker, world));
    }

    @Test
    void aHigherLevelSuckerDropsItsAmountInStacksOf64() {
        ServerWorld world = new ServerWorld();
        ItemStack sucker = sucker(IRON_SUCKER, 200);
        PlayerEntity player = player(world, sucker);
        GameActions.pickup(player, granite(world, 40));
        // The inclusive bound runs processing time plus one ticks, like the 101 ticks above. 40
        // granite chunks drop 80 stone chunks, so this level gives 2 per item, split into 64 and
        // 16.
        for (int tick = 0; tick <= VacuumSuckerLvls.IRON.getProcessingTime(); tick++) {
            GameActions.tick(player);
        }
        assertEquals(Arrays.asList(64, 16), stoneChunkStacks(world));
    }

    @Test
    void aBatchEndsOnlyOnItsOwnPlayersSuckersAfterTheirTime() {
        ServerWorld world = new ServerWorld();
        PlayerEntity player = player(world, sucker(ModItems.VACUUM_SUCKER.get(), 5));
        player.field_71071_by.func_70299_a(1, sucker(ModItems.VACUUM_SUCKER.get(), 5));
        GameActions.pickup(player, granite(world, 3));
        // Another player's sucker does not end it, nor does a second sucker of its own speed it up.
        PlayerEntity other = player(world, sucker(ModItems.VACUUM_SUCKER.get(), 5));
        // After exactly the basic time nothing has dropped, though both players ticked and the
        // player held two suckers.
        for (int tick = 0; tick < VacuumSuckerLvls.BASIC.getProcessingTime(); tick++) {
            GameActions.tick(other);
            GameActions.tick(player);
        }
        assertTrue(stoneChunkStacks(world).isEmpty());
        // One more tick of the owning player ends the batch with 3 chunks.
        GameActions.tick(player);
        assertEquals(Arrays.asList(3), stoneChunkStacks(world));
    }

    @Test
    void suckerChoiceAmongTheHotbar() {
        ServerWorld world = new ServerWorld();
        PlayerEntity player = player(world, ItemStack.field_190927_a);
        ItemStack basic = sucker(ModItems.VACUUM_SUCKER.get(), 5);
        ItemStack iron = sucker(IRON_SUCKER, 200);
        player.field_71071_by.func_70299_a(0, basic);
        player.field_71071_by.func_70299_a(8, iron);
        // The IRON sucker in slot 8 is the higher level, so it takes the pickup (200 to 199) while
        // the basic one keeps 5.
        GameActions.pickup(player, granite(world, 3));
        assertEquals(Arrays.asList(5, 199), Arrays.asList(durability(basic), durability(iron)));

        // On a level tie the one with less durability left is used; slot 9 is no hotbar slot.
        ItemStack fuller = sucker(ModItems.VACUUM_SUCKER.get(), 5);
        ItemStack emptier = sucker(ModItems.VACUUM_SUCKER.get(), 3);
        player = player(world, fuller);
        player.field_71071_by.func_70299_a(1, emptier);
        // Slot 9 is outside the hotbar (0 to 8), so this IRON sucker is not considered despite its
        // level.
        player.field_71071_by.func_70299_a(9, sucker(IRON_SUCKER, 200));
        GameActions.pickup(player, granite(world, 3));
        // The emptier basic sucker drops from 3 to 2; the fuller one keeps 5.
        assertEquals(Arrays.asList(5, 2), Arrays.asList(durability(fuller), durability(emptier)));

        // Without durability a sucker takes nothing, and stone chunks are never sucked up.
        player = player(world, new ItemStack(ModItems.VACUUM_SUCKER.get()));
        // The main-hand sucker has no Durability tag and this one has 0, so slots 0 and 1 hold
        // suckers and the granite goes to slot 2.
        player.field_71071_by.func_70299_a(1, sucker(ModItems.VACUUM_SUCKER.get(), 0));
        GameActions.pickup(player, granite(world, 3));
        assertEquals(3, player.field_71071_by.func_70301_a(2).func_190916_E());
        ItemStack charged = sucker(ModItems.VACUUM_SUCKER.get(), 5);
        player = player(world, charged);
        // Stone chunks never enter a batch, so Durability stays 5 and the 3 chunks land in slot 1
        // next to the sucker.
        GameActions.pickup(player, new ItemEntity(world, 0, 65, 0, new ItemStack(ModItems.STONECHUNK.get(), 3)));
        assertEquals(5, durability(charged));
        assertEquals(3, player.field_71071_by.func_70301_a(1).func_190916_E());
    }

    @Test
    void suckerDurabilityIsHeldAtZeroAndItsLastUseWearsTheItem() {
        ServerWorld world = new ServerWorld();
        // Starting at 1 Durability, one pickup reaches 0 and adds 1 item damage; a further
        // decrease keeps Durability at 0 and adds one more damage.
        ItemStack sucker = sucker(ModItems.VACUUM_SUCKER.get(), 1);
        PlayerEntity player = player(world, sucker);
        GameActions.pickup(player, granite(world, 2));
        assertEquals(0, durability(sucker));
        assertEquals(1, sucker.func_77952_i());
        ((VacuumSucker) ModItems.VACUUM_SUCKER.get()).decreaseDurability(sucker, player, 1);
        assertEquals(0, durability(sucker));
        assertEquals(2, sucker.func_77952_i());
    }

    @Test
    void chiselComesBackOneDamageWorseAndWearsOnHits() {
        ServerWorld world = new ServerWorld();
        ItemStack chisel = new ItemStack(ModItems.CHISEL.get());
        PlayerEntity player = player(world, chisel);
        // Crafting returns the chisel as a remainder with damage 1, while the stack held in hand
        // stays at 0.
        ItemStack remainder = GameActions.craft(player, new ItemStack(ModItems.STONECHUNK.get()), chisel).get(0);
        assertSame(ModItems.CHISEL.get(), remainder.func_77973_b());
        assertEquals(1, remainder.func_77952_i());
        assertEquals(0, chisel.func_77952_i());

        // The hit succeeds and raises the held chisel's damage from 0 to 3.
        assertTrue(GameActions.hit(player, new LivingEntity(world)));
        assertEquals(3, chisel.func_77952_i());
        // Neither another chisel nor a general repair can restore it.
        assertFalse(ModItems.CHISEL.get().func_82789_a(chisel, new ItemStack(ModItems.CHISEL.get())));
        assertFalse(ModItems.CHISEL.get().isRepairable(chisel));
    }

    @Test
    void aChiselAtItsLastUseLeavesNothing() {
        ItemStack worn = new ItemStack(ModItems.CHISEL.get());
        // With damage at max minus one, the next crafting use breaks it, so the remainder is
        // empty.
        worn.func_196085_b(worn.func_77958_k() - 1);
        ServerWorld world = new ServerWorld();
        assertTrue(GameActions.craft(player(world, worn), new ItemStack(ModItems.STONECHUNK.get()), worn).get(0).func_190926_b());
    }

    @Test
    void rightClickingTheGuideBookOpensItsContainer() {
        ServerWorld world = new ServerWorld();
        PlayerEntity player = player(world, new ItemStack(ModItems.STONECHUNK.get(), 3));
        player.func_184611_a(Hand.OFF_HAND, new ItemStack(ModItems.GUIDE_BOOK.get()));
        // Using the book in the off hand leaves both hands as they were and opens its container of
        // the registered type.
        GameActions.use(player, Hand.OFF_HAND);
        assertSame(ModItems.GUIDE_BOOK.get(), player.func_184592_cb().func_77973_b());
        assertEquals(3, player.func_184614_ca().func_190916_E());
        assertTrue(player.field_71070_bA instanceof GuideBookContainerClass);
        assertSame(ModContainerClass.GUIDE_BOOK_CONTAINER.get(), player.field_71070_bA.func_216957_a());
        // The guide book also burns for 300 ticks as fuel.
        assertEquals(300, GameActions.burnTime(new ItemStack(ModItems.GUIDE_BOOK.get())));
    }

    @Test
    void peatOreBurns1400Ticks() {
        assertEquals(1400, GameActions.burnTime(new ItemStack(ModItems.PEAT_ORE.get())));
        // Wet peat is no fuel: its burn time is 0.
        assertEquals(0, GameActions.burnTime(new ItemStack(ModItems.PEAT_ORE_WET.get())));
    }

    @Test
    void foodsCarryTheirHungerSaturationAndEffects() {
        Food socks = ModItems.DADYS_DIRTY_SOCKS.get().func_219967_s();
        // Index 5 of the six effects is bad omen for 12000 ticks at a 0.5 chance; hunger is 0 and
        // saturation 0.1.
        assertEquals(0, socks.func_221466_a());
        assertEquals(0.1F, socks.func_221469_b());
        assertEquals(6, socks.func_221464_f().size());
        Pair<EffectInstance, Float> badOmen = socks.func_221464_f().get(5);
        assertSame(Effects.field_220309_E, badOmen.getFirst().func_188419_a());
        assertEquals(12000, badOmen.getFirst().func_76459_b());
        assertEquals(0.5F, badOmen.getSecond());

        Food ingot = ModItems.ARCCOPPER_INGOT_RAW.get().func_219967_s();
        assertEquals(1, ingot.func_221466_a());
        assertTrue(ingot.func_221465_e());
        // Poison at index 1 with a 0.8 chance.
        Pair<EffectInstance, Float> poison = ingot.func_221464_f().get(1);
        assertSame(Effects.field_76436_u, poison.getFirst().func_188419_a());
        assertEquals(0.8F, poison.getSecond());
    }

    @Test
    void compactStoneToolsAndArccopperArmourUseTheModsTierAndMaterial() {
        Item pickaxe = ModItems.COMPACT_STONE_PICKAXE.get();
        assertSame(ModItemTier.COMPACT_STONE, ((TieredItem) pickaxe).func_200891_e());
        assertSame(ModItemTier.COMPACT_STONE, ((TieredItem) ModItems.ARCCOPPER_AXE.get()).func_200891_e());
        // The tier gives a pickaxe harvest level of 1, -1 for the shovel tool type, and 200 max
        // damage.
        assertEquals(1, pickaxe.getHarvestLevel(new ItemStack(pickaxe), ToolType.PICKAXE, null, null));
        assertEquals(-1, pickaxe.getHarvestLevel(new ItemStack(pickaxe), ToolType.SHOVEL, null, null));
        assertEquals(200, pickaxe.func_77612_l());
        assertSame(ModItems.COMPACT_STONECHUNK.get(), ModItemTier.COMPACT_STONE.func_200924_f().getItems().get(0));

        ArmorItem helmet = (ArmorItem) ModItems.ARCCOPPER_HELMET.get();
        ArmorItem chestplate = (ArmorItem) ModItems.ARCCOPPER_CHESTPLATE.get();
        assertSame(ModArmorMaterial.ARCCOPPER, helmet.func_200880_d());
        assertEquals(EquipmentSlotType.HEAD, helmet.func_185083_B_());
        // The values run helmet then chestplate, each with two properties read through the armour
        // item.
        assertEquals(Arrays.asList(2, 132, 5, 192), Arrays.asList(helmet.func_200881_e(), helmet.func_77612_l(),
                chestplate.func_200881_e(), chestplate.func_77612_l()));
        // The material name carries the mod's namespace.
        assertEquals("harderstones:arccopper", ModArmorMaterial.ARCCOPPER.func_200897_d());
        assertSame(ModItems.ARCCOPPER_INGOT.get(), ModArmorMaterial.ARCCOPPER.func_200898_c().getItems().get(0));
    }

    @Test
    void theMusicDiscPlaysTheModsSound() {
        assertSame(ModSoundEvents.COUNTRY_ROAD_KUBBE.get(), ((MusicDiscItem) ModItems.COUNTRY_ROAD_KUBBE.get()).func_185075_h());
    }
}
