/*
 * Armour material constants that answer the IArmorMaterial queries from fields set per constant.
 * The slot-based queries index an array by the slot's func_188454_b value: durability is the
 * shared base array times the constant's factor, and protection reads the constant's own array.
 */
package com.Sellevio.harderStones.item;

import java.util.function.Supplier;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;

/**
 * Armour materials of the mod. Arrays run feet, legs, chest, head, the order of the slot index.
 */
public enum ModArmorMaterial implements IArmorMaterial {
    /**
     * The arguments are, in order: the name with its namespace, durability factor 12, protection
     * per slot, enchantability 9, equip sound, toughness 0, knockback resistance 0, and a supplier
     * for the repair ingredient. With the base array this gives durability 156, 180, 192 and 132
     * for feet, legs, chest and head.
     */
    ARCCOPPER("harderstones:arccopper", 12, new int[]{2, 4, 5, 2}, 9, SoundEvents.field_187725_r, 0.0F, 0.0F,
            () -> Ingredient.func_199804_a(ModItems.ARCCOPPER_INGOT.get()));

    // Vanilla's base durability per slot, multiplied by the material's factor.
    private static final int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};
    private final String name;
    private final int maxDamageFactor;
    private final int[] damageReductionAmountArray;
    private final int enchantability;
    private final SoundEvent soundEvent;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairMaterial;

    ModArmorMaterial(String name, int maxDamageFactor, int[] damageReductionAmountArray, int enchantability, SoundEvent soundEvent,
                     float toughness, float knockbackResistance, Supplier<Ingredient> repairMaterial) {
        this.name = name;
        this.maxDamageFactor = maxDamageFactor;
        this.damageReductionAmountArray = damageReductionAmountArray;
        this.enchantability = enchantability;
        this.soundEvent = soundEvent;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairMaterial = repairMaterial;
    }

    @Override
    public int func_200896_a(EquipmentSlotType slotIn) {
        return MAX_DAMAGE_ARRAY[slotIn.func_188454_b()] * maxDamageFactor;
    }

    @Override
    public int func_200902_b(EquipmentSlotType slotIn) {
        return damageReductionAmountArray[slotIn.func_188454_b()];
    }

    @Override
    public int func_200900_a() {
        return enchantability;
    }

    @Override
    public SoundEvent func_200899_b() {
        return soundEvent;
    }

    @Override
    public Ingredient func_200898_c() {
        // The lambda runs on each call, so ModItems.ARCCOPPER_INGOT.get() is read only when the
        // repair ingredient is asked for, and a new Ingredient is built every time.
        return repairMaterial.get();
    }

    @Override
    public String func_200897_d() {
        return name;
    }

    @Override
    public float func_200901_e() {
        return toughness;
    }

    @Override
    public float func_230304_f_() {
        return knockbackResistance;
    }
}
