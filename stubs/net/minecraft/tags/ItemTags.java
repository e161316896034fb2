// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ItemTags {
    /** A tag whose items are read from data/<namespace>/tags/items/<path>.json, by id, when asked. */
    public static ITag.INamedTag<Item> func_199901_a(String id) {
        ResourceLocation name = new ResourceLocation(id);
        return new ITag.INamedTag<Item>() {
            private List<ResourceLocation> values;

            @Override
            public boolean func_230235_a_(Item element) {
                return ids().contains(element.getRegistryName());
            }

            private List<ResourceLocation> ids() {
                if (values == null) {
                    values = read(name);
                }
                return values;
            }
        };
    }

    private static List<ResourceLocation> read(ResourceLocation name) {
        List<ResourceLocation> values = new ArrayList<>();
        String file = "data/" + name.func_110624_b() + "/tags/items/" + name.func_110623_a() + ".json";
        // Reads only the first file with this path, once, and never reloads, taking each value as
        // an item id, whereas vanilla merges every data pack's file and resolves #tag references.
        try (InputStream in = ItemTags.class.getClassLoader().getResourceAsStream(file)) {
            if (in != null) {
                for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonArray("values")) {
                    values.add(new ResourceLocation(value.getAsString()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return values;
    }
}
