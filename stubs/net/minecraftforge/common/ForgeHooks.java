// Stand-in for Forge 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraftforge.common;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifierManager;

public class ForgeHooks {
    /** Runs every global loot modifier over the generated loot. */
    public static List<ItemStack> modifyLoot(List<ItemStack> generatedLoot, LootContext context) {
        for (IGlobalLootModifier modifier : LootModifierManager.getAllLootMods().values()) {
            generatedLoot = modifier.apply(generatedLoot, context);
        }
        return generatedLoot;
    }

    /** What a furnace burns the stack for; 0 where it is no fuel. */
    public static int getBurnTime(ItemStack stack, @Nullable IRecipeType<?> recipeType) {
        return stack.func_190926_b() ? 0 : Math.max(0, stack.func_77973_b().getBurnTime(stack, recipeType));
    }

    /** What a crafting grid keeps of the stack. */
    public static ItemStack getContainerItem(ItemStack stack) {
        return stack.func_77973_b().hasContainerItem(stack) ? stack.func_77973_b().getContainerItem(stack) : ItemStack.field_190927_a;
    }
}
