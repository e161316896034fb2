/*
 * Inspects the per-biome generation settings the loader collects in ModLoader.BIOMES, keyed by
 * biome id. The tests count features per decoration stage, check which biomes get listed and
 * all-biome ores, and confirm that every feature added is the instance registered under an
 * OreType, RockType or BaseOreType name. features fetches one stage's list and count filters it by
 * the block the ore config places.
 */
package com.Sellevio.harderStones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Sellevio.harderStones.block.ModBlocks;
import com.Sellevio.harderStones.world.gen.BaseOreType;
import com.Sellevio.harderStones.world.gen.OreType;
import com.Sellevio.harderStones.world.gen.RockType;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.GenerationStage.Decoration;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.fml.ModLoader;

class WorldGenTest extends HostTest {
    private static List<Supplier<ConfiguredFeature<?, ?>>> features(String biome, Decoration stage) {
        BiomeGenerationSettingsBuilder generation = ModLoader.BIOMES.get(new ResourceLocation(biome));
        // The biome id is the message, so a missing biome fails with its name rather than a null
        // pointer below.
        assertNotNull(generation, biome);
        return generation.getFeatures(stage);
    }

    /**
     * Precondition: every feature in the stage must carry an OreFeatureConfig, or the cast throws.
     */
    private static long count(String biome, Decoration stage, Block block) {
        return features(biome, stage).stream()
                .filter(f -> ((OreFeatureConfig) f.get().field_222738_b).field_202444_c.func_177230_c() == block).count();
    }

    @Test
    void eachBiomeGetsTheFeaturesItsGeneratorsName() {
        // Mountains get 32, 5 and 7 features; the beach gets 18, 0 and 7, so 14 underground and 5
        // vegetal come from lists naming mountains, while the top layer is the same everywhere.
        assertEquals(Arrays.asList(32, 5, 7), Arrays.asList(features("minecraft:mountains", Decoration.UNDERGROUND_ORES).size(),
                features("minecraft:mountains", Decoration.VEGETAL_DECORATION).size(), features("minecraft:mountains", Decoration.TOP_LAYER_MODIFICATION).size()));
        // The beach is in no list: the all-biome features alone.
        assertEquals(Arrays.asList(18, 0, 7), Arrays.asList(features("minecraft:beach", Decoration.UNDERGROUND_ORES).size(),
                features("minecraft:beach", Decoration.VEGETAL_DECORATION).size(), features("minecraft:beach", Decoration.TOP_LAYER_MODIFICATION).size()));
        // The configured feature must be registered under the mod's id.
        assertNotNull(WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("harderstones:stoneblock_lvl_6")));
    }

    @Test
    void allBiomeFeaturesReachEveryBiomeAndListedOnesTheListedBiomes() {
        // Every collected biome gets exactly one quartz crystal and one stoneblock_lvl_6 feature.
        for (ResourceLocation biome : ModLoader.BIOMES.keySet()) {
            assertEquals(1, count(biome.toString(), Decoration.UNDERGROUND_ORES, ModBlocks.QUARTZ_BLOCK_NATURAL_CRYSTAL.get()), biome.toString());
            assertEquals(1, count(biome.toString(), Decoration.TOP_LAYER_MODIFICATION, ModBlocks.STONEBLOCK_LVL_6.get()), biome.toString());
        }
        Block gold = ModBlocks.GOLD_ORE_LVL_2.get();
        assertEquals(1, count("minecraft:river", Decoration.UNDERGROUND_ORES, gold));
        assertEquals(1, count("minecraft:deep_ocean", Decoration.UNDERGROUND_ORES, gold));
        assertEquals(1, count("minecraft:desert", Decoration.UNDERGROUND_ORES, gold));
        // Gold is listed for river, deep_ocean and desert but not plains.
        assertEquals(0, count("minecraft:plains", Decoration.UNDERGROUND_ORES, gold));
        // desert_hills is listed once; that its id contains desert's adds nothing.
        assertEquals(1, count("minecraft:desert_hills", Decoration.UNDERGROUND_ORES, gold));
    }

    @Test
    void everyFeatureABiomeGetsIsTheOneRegisteredUnderItsTypesName() {
        // An identity set, so contains checks for the same instance rather than an equal one.
        Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Enum<?>[] types : new Enum<?>[][]{OreType.values(), RockType.values(), BaseOreType.values()}) {
            for (Enum<?> type : types) {
                // The id is the mod namespace plus the lowercased enum name; Locale.ROOT keeps
                // lowercasing the same in every locale.
                registered.add(WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("harderstones", type.name().toLowerCase(Locale.ROOT))));
            }
        }
        for (ResourceLocation biome : ModLoader.BIOMES.keySet()) {
            for (Decoration stage : Decoration.values()) {
                // Walks every stage of every biome, including stages with no features.
                for (Supplier<ConfiguredFeature<?, ?>> feature : features(biome.toString(), stage)) {
                    assertTrue(registered.contains(feature.get()), biome + " " + stage);
                }
            }
        }
    }

    @Test
    void eachGeneratorFillsItsOwnStage() {
        // Ores underground: the all-biome arccopper and its mountain layer.
        assertEquals(2, count("minecraft:mountains", Decoration.UNDERGROUND_ORES, ModBlocks.ARCCOPPER_ORE.get()));
        assertEquals(0, count("minecraft:mountains", Decoration.VEGETAL_DECORATION, ModBlocks.ARCCOPPER_ORE.get()));
        // Rocks in the vegetal stage, the base stone levels on top.
        assertEquals(0, count("minecraft:mountains", Decoration.UNDERGROUND_ORES, ModBlocks.GRANITE_LVL_3.get()));
        assertEquals(1, count("minecraft:mountains", Decoration.VEGETAL_DECORATION, ModBlocks.GRANITE_LVL_3.get()));
        assertEquals(0, count("minecraft:mountains", Decoration.TOP_LAYER_MODIFICATION, ModBlocks.GRANITE_LVL_3.get()));
        // STONEBLOCK_LVL_0 is a base stone level, so it is only in the top-layer stage.
        assertEquals(0, count("minecraft:mountains", Decoration.VEGETAL_DECORATION, ModBlocks.STONEBLOCK_LVL_0.get()));
        assertEquals(1, count("minecraft:mountains", Decoration.TOP_LAYER_MODIFICATION, ModBlocks.STONEBLOCK_LVL_0.get()));
    }
}
