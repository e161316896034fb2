// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.entity.player;

import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/** The main hand is the selected hotbar slot, the off hand the inventory's off-hand slot. */
public class PlayerEntity extends LivingEntity {
    /**
     * The hands map onto the inventory; menus open without a server connection.
     */
    public final PlayerInventory field_71071_by = new PlayerInventory();
    public Container field_71070_bA;
    private boolean creative;
    private int windowId;

    public PlayerEntity(World world) {
        super(world);
    }

    @Override
    public ItemStack func_184614_ca() {
        return field_71071_by.func_70448_g();
    }

    @Override
    public ItemStack func_184592_cb() {
        return field_71071_by.field_184439_c.get(0);
    }

    @Override
    public void func_184611_a(Hand hand, ItemStack stack) {
        if (hand == Hand.MAIN_HAND) {
            field_71071_by.func_70299_a(field_71071_by.field_70461_c, stack);
        } else {
            field_71071_by.field_184439_c.set(0, stack);
        }
    }

    public boolean func_184812_l_() {
        return creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    public OptionalInt func_213829_a(@Nullable INamedContainerProvider provider) {
        if (provider == null) {
            return OptionalInt.empty();
        }
        // Ids cycle from 1 to 100 as on the game's server player: 99 gives 100, then 100 gives 1.
        windowId = windowId % 100 + 1;
        field_71070_bA = provider.createMenu(windowId, field_71071_by, this);
        return field_71070_bA == null ? OptionalInt.empty() : OptionalInt.of(windowId);
    }

    /** Throws the stack into the world at the player. */
    @Nullable
    public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
        if (stack.func_190926_b()) {
            return null;
        }
        // No pickup delay or throw motion is set, unlike the game's drop.
        ItemEntity entity = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + 1.3D, func_226281_cx_(), stack);
        field_70170_p.func_217376_c(entity);
        return entity;
    }
}
