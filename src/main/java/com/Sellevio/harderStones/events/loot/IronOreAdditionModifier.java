/*
 * A global loot modifier that appends a fixed item to generated loot, with a serializer that
 * builds it from JSON and writes it back. The serializer's read turns the string under the key
 * addition into a registry id, looks the item up in the Forge item registry, and passes it with
 * the parsed conditions to the constructor. doApply then runs on each loot roll that the inherited
 * conditions allow.
 */
package com.Sellevio.harderStones.events.loot;

import com.google.gson.JsonObject;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Adds one stack of its addition item to the loot wherever its conditions hold. The data file
 * data/harderstones/loot_modifiers/iron_loot_modifier.json names the item and the block.
 */
public class IronOreAdditionModifier extends LootModifier {
    private final Item addition;

    protected IronOreAdditionModifier(ILootCondition[] conditionsIn, Item addition) {
        super(conditionsIn);
        this.addition = addition;
    }

    @Nonnull
    @Override
    protected List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context) {
        // The same list is changed and returned, and the context is ignored, so every roll that
        // gets here gains exactly one item, whatever dropped before.
        generatedLoot.add(new ItemStack(addition, 1));
        return generatedLoot;
    }

    public static class Serializer extends GlobalLootModifierSerializer<IronOreAdditionModifier> {
        @Override
        public IronOreAdditionModifier read(ResourceLocation name, JsonObject object, ILootCondition[] conditionsIn) {
            ResourceLocation id = new ResourceLocation(object.get("addition").getAsString());
            Item addition = ForgeRegistries.ITEMS.getValue(id);
            return new IronOreAdditionModifier(conditionsIn, addition);
        }

        @Override
        public JsonObject write(IronOreAdditionModifier instance) {
            JsonObject json = makeConditions(instance.conditions);
            json.addProperty("addition", instance.addition.getRegistryName().toString());
            return json;
        }
    }
}
