/*
 * Checks what loading the mod puts into the Forge registries and the creative tab. The mod's
 * blocks take over seven vanilla block ids, every block from both block registers gets a BlockItem
 * under the harderstones namespace, and the sucker item, the disc sound, the guide book container
 * and the iron modifier's serializer are each found under their ids. The tab check compares its
 * icon, label and listed items against the mod's item register.
 */
package com.Sellevio.harderStones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Sellevio.harderStones.block.ModBlocks;
import com.Sellevio.harderStones.block.custom.LooseDirtBlock;
import com.Sellevio.harderStones.container.ModContainerClass;
import com.Sellevio.harderStones.events.loot.IronOreAdditionModifier;
import com.Sellevio.harderStones.item.ModItemGroup;
import com.Sellevio.harderStones.item.ModItems;
import com.Sellevio.harderStones.util.ModSoundEvents;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest extends HostTest {
    @Test
    void loadingRegistersBlocksItemsSoundsContainerAndSerializer() {
        // The seven vanilla ids now hold the mod's blocks.
        assertSame(ModBlocks.GRANITE_LVL_3.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:granite")));
        // Each lookup must return the very same instance as the mod's RegistryObject.
        assertSame(ModBlocks.ANDESITE_LVL_3.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:andesite")));
        assertSame(ModBlocks.DIORITE_LVL_3.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:diorite")));
        assertSame(ModBlocks.IRON_ORE_LVL_2.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:iron_ore")));
        assertSame(ModBlocks.COAL_ORE_LVL_2.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:coal_ore")));
        assertSame(ModBlocks.GOLD_ORE_LVL_2.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:gold_ore")));
        assertSame(ModBlocks.DIAMOND_ORE_NATURAL.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:diamond_ore")));
        assertTrue(ModBlocks.LOOSE_DIRT.get() instanceof LooseDirtBlock);

        // Every block of both registers has its block item, under the mod's namespace.
        List<RegistryObject<Block>> blocks = new ArrayList<>(ModBlocks.BLOCKS.getEntries());
        // Merging both registers means blocks placed under minecraft ids also need a block item in
        // the mod's namespace.
        blocks.addAll(ModBlocks.VANILLA_BLOCKS.getEntries());
        for (RegistryObject<Block> block : blocks) {
            // The item id reuses only the block's path: a block at minecraft:granite needs the
            // item harderstones:granite.
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("harderstones", block.getId().func_110623_a()));
            // The message is the block id, so a failure names the block lacking its item.
            assertTrue(item instanceof BlockItem && ((BlockItem) item).func_179223_d() == block.get(), block.getId().toString());
        }
        assertSame(ModItems.VACUUM_SUCKER.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("harderstones:vacuum_sucker")));
        assertSame(ModSoundEvents.COUNTRY_ROAD_KUBBE.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harderstones:country_road_kubbe")));
        assertSame(ModContainerClass.GUIDE_BOOK_CONTAINER.get(), ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("harderstones:guide_book_container")));
        // The serializer sits under the same id as the modifier instance read back in the handler
        // tests.
        assertTrue(ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation("harderstones:iron_loot_modifier"))
                instanceof IronOreAdditionModifier.Serializer);
    }

    @Test
    void creativeTabShowsAStoneChunkAndEveryItemOfTheMod() {
        // The tab's icon is a stone chunk stack.
        assertSame(ModItems.STONECHUNK.get(), ModItemGroup.HARDERSTONES_GROUP.func_78016_d().func_77973_b());
        assertEquals("HarderStonesTab", ModItemGroup.HARDERSTONES_GROUP.func_200300_c());

        List<ItemStack> shown = new ArrayList<>();
        // An ordered list compare: the tab must show one stack per registered item, in
        // registration order, with no extras.
        ModItemGroup.HARDERSTONES_GROUP.func_78018_a(shown);
        List<Item> expected = ModItems.ITEMS.getEntries().stream().map(RegistryObject::get).collect(Collectors.toList());
        assertEquals(expected, shown.stream().map(ItemStack::func_77973_b).collect(Collectors.toList()));
    }
}
