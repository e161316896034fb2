// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

/** 36 main slots (0 to 8 the hotbar) and one off-hand slot. */
public class PlayerInventory {
    /**
     * Lacks the armour slots the game's inventory has.
     */
    public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
    public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
    public int field_70461_c;
    public ItemStack func_70448_g() {
        return field_70462_a.get(field_70461_c);
    }

    public ItemStack func_70301_a(int index) {
        return field_70462_a.get(index);
    }

    public void func_70299_a(int index, ItemStack stack) {
        field_70462_a.set(index, stack);
    }

    /** Fills matching stacks, then empty slots; true when any of the stack went in. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        int before = stack.func_190916_E();
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
            for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
                ItemStack slot = field_70462_a.get(i);
                // Only untagged stacks merge here; the game also merges stacks whose tags are
                // equal, and tries the selected slot and the off hand first.
                if (pass == 0 && !slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && slot.func_77978_p() == null && stack.func_77978_p() == null) {
                    int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                    slot.func_190917_f(moved);
                    stack.func_190918_g(moved);
                } else if (pass == 1 && slot.func_190926_b()) {
                    int moved = Math.min(stack.func_190916_E(), stack.func_77976_d());
                    ItemStack placed = stack.func_77946_l();
                    placed.func_190920_e(moved);
                    field_70462_a.set(i, placed);
                    stack.func_190918_g(moved);
                }
            }
        }
        return stack.func_190916_E() < before;
    }
}
