// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * Holds hands, health and effects without armour, absorption use, or effect merging.
 */
public class LivingEntity extends Entity {
    private ItemStack mainHand = ItemStack.field_190927_a;
    private ItemStack offHand = ItemStack.field_190927_a;
    private float health = 20.0F;
    private float absorption;
    private final List<EffectInstance> activeEffects = new ArrayList<>();

    public LivingEntity(World world) {
        super(world);
    }

    public ItemStack func_184614_ca() {
        return mainHand;
    }

    public ItemStack func_184592_cb() {
        return offHand;
    }

    public ItemStack func_184586_b(Hand hand) {
        return hand == Hand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        if (hand == Hand.MAIN_HAND) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public boolean func_195064_c(EffectInstance effect) {
        // Every effect is appended and reported as applied; the game rejects effects the entity
        // cannot take and merges one of a type it already has.
        activeEffects.add(effect);
        return true;
    }

    public List<EffectInstance> func_70651_bq() {
        return activeEffects;
    }

    public float func_110143_aJ() {
        return health;
    }

    public float func_110139_bj() {
        return absorption;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // The full amount comes straight off health: no armour, absorption, invulnerability time
        // or death handling as in the game.
        health = Math.max(0.0F, health - amount);
        return true;
    }

    /** The client's break animation for a held item; nothing to show here. */
    public void func_213334_d(Hand hand) {
    }

    public void func_213361_c(EquipmentSlotType slot) {
    }
}
