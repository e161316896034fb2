/*
 * Declares the harderstones items as entries on one deferred register and hooks that register onto
 * an event bus through register. Each entry pairs a registry name with a supplier lambda, so the
 * item objects are built when item registration runs, not when this class loads. Other code
 * reaches them through the RegistryObject fields with get(), as the tab icon and the login handler
 * do. Every entry here joins HARDERSTONES_GROUP from ModItemGroup. The kinds range from plain
 * ingredients and foods with effects through a fuel, a music disc, tools, armor and custom item
 * classes.
 */
package com.Sellevio.harderStones.item;

import com.Sellevio.harderStones.item.custom.Chisel;
import com.Sellevio.harderStones.item.custom.GuideBook;
import com.Sellevio.harderStones.item.custom.VacuumSucker;
import com.Sellevio.harderStones.item.custom.VacuumSuckerLvls;
import com.Sellevio.harderStones.util.ModSoundEvents;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.AxeItem;
import net.minecraft.item.Food;
import net.minecraft.item.HoeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemTier;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    /**
     * Every entry below is queued on this register under the namespace harderstones, the same id
     * the login subscriber uses.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "harderstones");

    /**
     * ModItemGroup also uses this field as the stack its tab returns, so renaming or removing it
     * breaks the tab.
     */
    public static final RegistryObject<Item> STONECHUNK = ITEMS.register(
            "stonechunk",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    /**
     * These plain entries carry no behavior of their own beyond tab membership.
     */
    public static final RegistryObject<Item> COMPACT_STONECHUNK = ITEMS.register(
            "compact_stonechunk",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    public static final RegistryObject<Item> DIRTCHUNK = ITEMS.register(
            "dirtchunk",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    public static final RegistryObject<Item> QUARTZ = ITEMS.register(
            "quartz",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    public static final RegistryObject<Item> GRANITE_STONECHUNK = ITEMS.register(
            "granite_stonechunk",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    public static final RegistryObject<Item> ANDESITE_STONECHUNK = ITEMS.register(
            "andesite_stonechunk",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    public static final RegistryObject<Item> DIORITE_STONECHUNK = ITEMS.register(
            "diorite_stonechunk",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    /**
     * The float after each EffectInstance is its roll chance: three of the six use 1.0F and always
     * apply, two use 0.7F and one uses 0.5F. In each EffectInstance, durations count ticks at 20
     * per second, so 2400 is two minutes. The last argument is a zero-based amplifier, which is
     * why 3 pairs with level IV in the notes.
     */
    public static final RegistryObject<Item> DADYS_DIRTY_SOCKS = ITEMS.register(
            "dadys_dirty_socks",
            () -> new Item(new Item.Properties()
                    .func_221540_a(new Food.Builder()
                            .func_221456_a(0)
                            .func_221454_a(0.1F)
                            .func_221452_a(new EffectInstance(Effects.field_76431_k, 100, 3), 1.0F) // Nausea IV for 5 seconds
                            .func_221452_a(new EffectInstance(Effects.field_76424_c, 2400, 2), 1.0F) // Speed III for 2 minutes
                            .func_221452_a(new EffectInstance(Effects.field_82731_v, 40, 2), 0.7F) // Wither III for 2 seconds
                            .func_221452_a(new EffectInstance(Effects.field_76439_r, 2400, 1), 1.0F) // Night Vision II for 2 minutes
                            .func_221452_a(new EffectInstance(Effects.field_188423_x, 100, 1), 0.7F) // Glowing II for 5 seconds
                            .func_221452_a(new EffectInstance(Effects.field_220309_E, 12000, 1), 0.5F) // Bad Omen II for 10 minutes
                            .func_221453_d())
                    .func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    /**
     * The sound is passed as a supplier, so the ModSoundEvents entry is only read when the disc
     * needs it, not while items are built. The leading 1 is the disc's comparator output.
     */
    public static final RegistryObject<Item> COUNTRY_ROAD_KUBBE = ITEMS.register(
            "country_road_kubbe",
            () -> new MusicDiscItem(1, () -> ModSoundEvents.COUNTRY_ROAD_KUBBE.get(),
                    new Item.Properties().func_200917_a(1).func_200916_a(ModItemGroup.HARDERSTONES_GROUP)
            )
    );
    /**
     * With 0.8F as its chance, Poison lands on about four meals in five, while Nausea at 1.0F
     * lands on every meal.
     */
    public static final RegistryObject<Item> ARCCOPPER_INGOT_RAW = ITEMS.register(
            "arccopper_ingot_raw",
            () -> new Item(new Item.Properties()
                    .func_221540_a(new Food.Builder()
                            .func_221456_a(1) // 1 hunger point
                            .func_221454_a(0.1F) // Saturation value
                            .func_221457_c() // Eaten faster than usual
                            .func_221452_a(new EffectInstance(Effects.field_76431_k, 1200, 3), 1.0F) // Nausea IV for 1 minute
                            .func_221452_a(new EffectInstance(Effects.field_76436_u, 400, 3), 0.8F) // Poison IV for 20 seconds (80% chance)
                            .func_221453_d())
                    .func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    public static final RegistryObject<Item> ARCCOPPER_INGOT = ITEMS.register(
            "arccopper_ingot",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    public static final RegistryObject<Item> IRON_ORE_RAW = ITEMS.register(
            "iron_ore_raw",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    public static final RegistryObject<Item> GOLD_ORE_RAW = ITEMS.register(
            "gold_ore_raw",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    /**
     * Unlike PEAT_ORE below, this is a plain Item and not a FuelItem, so this code gives it no
     * burn time.
     */
    public static final RegistryObject<Item> PEAT_ORE_WET = ITEMS.register(
            "peat_ore_wet",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    /**
     * FuelItem returns 1400 burn ticks for any recipe type. At the standard 200 ticks per smelt,
     * one piece cooks 1400 / 200 = 7 items.
     */
    public static final RegistryObject<Item> PEAT_ORE = ITEMS.register(
            "peat_ore",
            () -> new FuelItem(new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP), 1400)
    );
    public static final RegistryObject<Item> DIAMONDCHUNK = ITEMS.register(
            "diamondchunk",
            () -> new Item(new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    /**
     * The arguments go straight to the Chisel constructor: the vanilla iron tier, an int -1, a
     * float -2.4F, and properties with func_200918_c(120).
     */
    public static final RegistryObject<Item> CHISEL = ITEMS.register(
            "chisel",
            () -> new Chisel(
                    ItemTier.IRON,
                    -1,
                    -2.4F,
                    new Item.Properties().func_200918_c(120).func_200916_a(ModItemGroup.HARDERSTONES_GROUP)
            ));
    /**
     * Each VacuumSucker entry holds one VacuumSuckerLvls value, and this one fixes it at BASIC.
     */
    public static final RegistryObject<Item> VACUUM_SUCKER = ITEMS.register(
            "vacuum_sucker",
            () -> new VacuumSucker(VacuumSuckerLvls.BASIC,
                    new Item.Properties().func_200917_a(1).func_200918_c(5).func_200916_a(ModItemGroup.HARDERSTONES_GROUP) // Set max stack size to 1 (prevents stacking)
    ));

    /**
     * The int 3 adds to the tier's own damage bonus. The speed modifier -2.4F is taken from the
     * player's base 4.0, giving 1.6 attacks per second.
     */
    public static final RegistryObject<Item> COMPACT_STONE_SWORD = ITEMS.register(
            "compact_stone_sword",
            () -> new SwordItem(ModItemTier.COMPACT_STONE, 3, -2.4F, new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );

    /**
     * Pickaxes, swords and hoes take an int damage modifier and shovels and axes a float, which is
     * why 1.5F and 7.0F differ in type. The speeds work out as 4.0 - 2.8 = 1.2 here and for the
     * shovel, 0.8 for the axe and 2.0 for the hoe.
     */
    public static final RegistryObject<Item> COMPACT_STONE_PICKAXE = ITEMS.register(
            "compact_stone_pickaxe",
            () -> new PickaxeItem(ModItemTier.COMPACT_STONE, 1, -2.8F, new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    public static final RegistryObject<Item> COMPACT_STONE_SHOVEL = ITEMS.register(
            "compact_stone_shovel",
            () -> new ShovelItem(ModItemTier.COMPACT_STONE, 1.5F, -2.8F, new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    public static final RegistryObject<Item> COMPACT_STONE_AXE = ITEMS.register(
            "compact_stone_axe",
            () -> new AxeItem(ModItemTier.COMPACT_STONE, 7.0F, -3.2F, new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    public static final RegistryObject<Item> COMPACT_STONE_HOE = ITEMS.register(
            "compact_stone_hoe",
            () -> new HoeItem(ModItemTier.COMPACT_STONE, 0, -2.0F, new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );

    /**
     * The four armor pieces share ModArmorMaterial.ARCCOPPER and differ only by slot, so
     * durability and protection come from that material.
     */
    public static final RegistryObject<Item> ARCCOPPER_BOOTS = ITEMS.register(
            "arccopper_boots",
            () -> new ArmorItem(ModArmorMaterial.ARCCOPPER, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    public static final RegistryObject<Item> ARCCOPPER_CHESTPLATE = ITEMS.register(
            "arccopper_chestplate",
            () -> new ArmorItem(ModArmorMaterial.ARCCOPPER, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    /**
     * Code reaches this entry through the field ARCCOPPER_LEGGINS, while models, textures and
     * recipes key off the registry name arccopper_leggings.
     */
    public static final RegistryObject<Item> ARCCOPPER_LEGGINS = ITEMS.register(
            "arccopper_leggings",
            () -> new ArmorItem(ModArmorMaterial.ARCCOPPER, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    public static final RegistryObject<Item> ARCCOPPER_HELMET = ITEMS.register(
            "arccopper_helmet",
            () -> new ArmorItem(ModArmorMaterial.ARCCOPPER, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    /**
     * These arccopper tools take ModItemTier.COMPACT_STONE and the same modifiers as the compact
     * stone set. Each one therefore matches its compact stone twin in damage, speed and
     * durability.
     */
    public static final RegistryObject<Item> ARCCOPPER_SWORD = ITEMS.register(
            "arccopper_sword",
            () -> new SwordItem(ModItemTier.COMPACT_STONE, 3, -2.4F, new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );

    public static final RegistryObject<Item> ARCCOPPER_PICKAXE = ITEMS.register(
            "arccopper_pickaxe",
            () -> new PickaxeItem(ModItemTier.COMPACT_STONE, 1, -2.8F, new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    public static final RegistryObject<Item> ARCCOPPER_SHOVEL = ITEMS.register(
            "arccopper_shovel",
            () -> new ShovelItem(ModItemTier.COMPACT_STONE, 1.5F, -2.8F, new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    public static final RegistryObject<Item> ARCCOPPER_AXE = ITEMS.register(
            "arccopper_axe",
            () -> new AxeItem(ModItemTier.COMPACT_STONE, 7.0F, -3.2F, new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );
    public static final RegistryObject<Item> ARCCOPPER_HOE = ITEMS.register(
            "arccopper_hoe",
            () -> new HoeItem(ModItemTier.COMPACT_STONE, 0, -2.0F, new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP))
    );



    /**
     * A speed modifier of 0.0F leaves the base 4.0 untouched, so this pickaxe swings at 4.0 per
     * second against 1.2 for the compact stone one.
     */
    public static final RegistryObject<Item> DEBUG_PICKAXE = ITEMS.register(
            "debug_pickaxe",
            () -> new PickaxeItem(
                    ItemTier.IRON, // Base tier: iron
                    1,          // Attack damage modifier
                    0.0F,               // Attack speed modifier
                    new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP)
            )
    );

    /**
     * PlayerJoinWorldEvent hands this out on a player's first login. The trailing 300 is passed to
     * the GuideBook constructor as it is.
     */
    public static final RegistryObject<Item> GUIDE_BOOK = ITEMS.register(
            "guide_book",
            () -> new GuideBook(new Item.Properties()
                    .func_200917_a(1)  // Stack size of 1
                    .func_200916_a(ModItemGroup.HARDERSTONES_GROUP), // Add to custom item group
                    300)
    );


    /**
     * Hooks ITEMS onto the given bus so the queued suppliers run when item registration fires.
     * Until then every RegistryObject above is empty, so this must be called before any get().
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
