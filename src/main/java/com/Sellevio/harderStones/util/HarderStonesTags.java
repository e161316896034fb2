/*
 * Holds named item tags in the harderstones namespace as static constants, created once when the
 * nested Items class initialises.
 */
package com.Sellevio.harderStones.util;

import net.minecraft.item.Item;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;

/**
 * Item tags of the mod. Their contents come from data/harderstones/tags/items/.
 */
public class HarderStonesTags {
    public static class Items {
        public static final ITag.INamedTag<Item> CONSTRUCTION_WASTE = createTag("construction_waste");
        public static final ITag.INamedTag<Item> SUCKABLE_ITEMS = createTag("suckable_items");

        private static ITag.INamedTag<Item> createTag(String name) {
            // The prefix turns the name suckable_items, for example, into
            // harderstones:suckable_items.
            return ItemTags.func_199901_a("harderstones:" + name);
        }
    }
}
