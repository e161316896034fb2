// Stand-in for Forge 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraftforge.common.loot;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.loot.conditions.BlockStateProperty;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Reads the modifiers that data/forge/loot_modifiers/global_loot_modifiers.json lists, each from
 * data/<namespace>/loot_modifiers/<path>.json through the serializer its "type" names.
 */
public class LootModifierManager {
    private static final Map<ResourceLocation, IGlobalLootModifier> MODIFIERS = new LinkedHashMap<>();

    public static Map<ResourceLocation, IGlobalLootModifier> getAllLootMods() {
        return MODIFIERS;
    }

    public static void load() throws IOException {
        MODIFIERS.clear();
        // Reads from the class path only; Forge reads these files from the loaded data packs on
        // each data reload.
        Enumeration<URL> lists = LootModifierManager.class.getClassLoader().getResources("data/forge/loot_modifiers/global_loot_modifiers.json");
        List<ResourceLocation> entries = new ArrayList<>();
        while (lists.hasMoreElements()) {
            JsonObject list = read(lists.nextElement().openStream());
            if (list.has("replace") && list.get("replace").getAsBoolean()) {
                entries.clear();
            }
            for (JsonElement entry : list.getAsJsonArray("entries")) {
                entries.add(new ResourceLocation(entry.getAsString()));
            }
        }
        for (ResourceLocation location : entries) {
            String file = "data/" + location.func_110624_b() + "/loot_modifiers/" + location.func_110623_a() + ".json";
            InputStream in = LootModifierManager.class.getClassLoader().getResourceAsStream(file);
            if (in == null) {
                throw new IOException("Missing loot modifier " + file);
            }
            JsonObject json = read(in);
            ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
            GlobalLootModifierSerializer<?> serializer = ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.getValue(type);
            if (serializer == null) {
                throw new IOException("No loot modifier serializer " + type + " for " + location);
            }
            MODIFIERS.put(location, serializer.read(location, json, conditions(json.getAsJsonArray("conditions"))));
        }
    }

    private static ILootCondition[] conditions(JsonArray array) {
        List<ILootCondition> conditions = new ArrayList<>();
        for (JsonElement element : array) {
            JsonObject condition = element.getAsJsonObject();
            String kind = condition.get("condition").getAsString();
            // Any condition other than block_state_property throws here; Forge reads every
            // registered loot condition type.
            if (!new ResourceLocation(kind).equals(new ResourceLocation("block_state_property"))) {
                throw new IllegalArgumentException("Unknown loot condition " + kind);
            }
            conditions.add(BlockStateProperty.read(condition));
        }
        return conditions.toArray(new ILootCondition[0]);
    }

    private static JsonObject read(InputStream in) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
