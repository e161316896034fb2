// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.item;

import java.util.Random;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;

/** Item, count, damage and tag. At its item's max damage it breaks: the callback runs and it shrinks by one. */
public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
    @Nullable
    private final Item item;
    private int count;
    private int damage;
    @Nullable
    private CompoundNBT tag;

    public ItemStack(@Nullable IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(@Nullable IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190917_f(int amount) {
        func_190920_e(count + amount);
    }

    public void func_190918_g(int amount) {
        func_190917_f(-amount);
    }

    public int func_77976_d() {
        return func_77973_b().func_77639_j();
    }

    public int func_77952_i() {
        return damage;
    }

    /**
     * Damage lives in its own field here, unlike vanilla, which keeps it under Damage in the
     * stack's tag, so func_77978_p never shows it.
     */
    public void func_196085_b(int damage) {
        this.damage = Math.max(0, damage);
    }

    public int func_77958_k() {
        return func_77973_b().func_77612_l();
    }

    /**
     * Ignores an Unbreakable tag, unlike Forge, which treats a stack with that flag set as not
     * damageable.
     */
    public boolean func_77984_f() {
        return !func_190926_b() && func_77958_k() > 0;
    }

    @Nullable
    public CompoundNBT func_77978_p() {
        return tag;
    }

    public void func_77982_d(@Nullable CompoundNBT tag) {
        this.tag = tag;
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.func_74737_b();
        return copy;
    }

    /** Forge: the item's harvest level for the tool type. */
    public int getHarvestLevel(net.minecraftforge.common.ToolType tool, @Nullable PlayerEntity player, @Nullable net.minecraft.block.BlockState state) {
        return func_77973_b().getHarvestLevel(this, tool, player, state);
    }

    /** Forge: the stack itself. */
    public ItemStack getStack() {
        return this;
    }

    /** Adds damage; true when that reaches the max damage. */
    public boolean func_96631_a(int amount, Random rand, @Nullable ServerPlayerEntity damager) {
        if (!func_77984_f()) {
            return false;
        }
        func_196085_b(damage + amount);
        return damage >= func_77958_k();
    }

    /** Creative players' tools take no wear. */
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
        if (entity.field_70170_p.field_72995_K || (entity instanceof PlayerEntity && ((PlayerEntity) entity).func_184812_l_())) {
            return;
        }
        if (func_96631_a(amount, entity.field_70170_p.field_73012_v, null)) {
            onBroken.accept(entity);
            func_190918_g(1);
            func_196085_b(0);
        }
    }

    @Override
    public String toString() {
        return func_190916_E() + " " + func_77973_b();
    }
}
