/*
 * Adds ore-vein features to each biome's generation settings as that biome loads. generateOres
 * receives one BiomeLoadingEvent and, for each ore type, either adds its feature unconditionally
 * or adds it only when the event's biome id equals one of the listed biome keys. makeOreFeature
 * picks a filler config by comparing a dimension string, builds a range placement from the ore
 * type's heights, and passes both to registerOreFeature. That method registers the configured
 * feature under harderstones:<lowercased ore name> the first time and returns the registered one
 * after that. The world-gen registry is the shared state: the first call for an ore type fixes its
 * config, placement, vein count and chance for every later biome.
 */
package com.Sellevio.harderStones.world.gen;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import net.minecraft.block.Blocks;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.Dimension;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockMatchRuleTest;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;
import net.minecraftforge.event.world.BiomeLoadingEvent;

/**
 * Deprecation warnings are suppressed for the whole class. All members are static, and
 * generateOres is the only public entry point.
 */
@SuppressWarnings("deprecation")
public class OreModGeneration {
    /**
     * Runs once per loading biome and reads only that event's name and generation settings. The
     * calls run in written order, so for one biome the matching features are handed to the
     * underground-ore stage in that order. Any biome picks up every all-biome feature, plus each
     * specific-biome group whose key list holds its id.
     */
    public static void generateOres(final BiomeLoadingEvent event) {
        // Every call in this method passes the same dimension string,
        // Dimension.field_236053_b_.toString(). makeOreFeature therefore always takes its first
        // branch and uses getOverworldFeatureConfig. The all-biome ore types are registered during
        // the first biome event, because spawnOreInAllBiomes has no match test.
        spawnOreInAllBiomes(OreType.QUARTZ_NATURAL_CRYSTAL, event, Dimension.field_236053_b_.toString());

        spawnOreInAllBiomes(OreType.ARCCOPPER_ORE, event, Dimension.field_236053_b_.toString());

        spawnOreInAllBiomes(OreType.ARCCOPPER_ORE_DIRT, event, Dimension.field_236053_b_.toString());
        spawnOreInAllBiomes(OreType.IRONORE_LAYER_TOP, event, Dimension.field_236053_b_.toString());
        spawnOreInAllBiomes(OreType.IRONORE_LAYER_1, event, Dimension.field_236053_b_.toString());
        spawnOreInAllBiomes(OreType.IRONORE_LAYER_2, event, Dimension.field_236053_b_.toString());
        spawnOreInAllBiomes(OreType.IRONORE_LAYER_3, event, Dimension.field_236053_b_.toString());
        spawnOreInAllBiomes(OreType.IRONORE_LAYER_4, event, Dimension.field_236053_b_.toString());
        spawnOreInAllBiomes(OreType.COALORE_LAYER_TOP, event, Dimension.field_236053_b_.toString());
        spawnOreInAllBiomes(OreType.COALORE_LAYER_1, event, Dimension.field_236053_b_.toString());
        spawnOreInAllBiomes(OreType.COALORE_LAYER_2, event, Dimension.field_236053_b_.toString());
        spawnOreInAllBiomes(OreType.COALORE_LAYER_3, event, Dimension.field_236053_b_.toString());
        spawnOreInAllBiomes(OreType.COALORE_LAYER_4, event, Dimension.field_236053_b_.toString());

        spawnOreInAllBiomes(OreType.DIAMOND_LAYER_2, event, Dimension.field_236053_b_.toString());

        spawnOreInAllBiomes(OreType.DIAMOND_LAYER_1, event, Dimension.field_236053_b_.toString());

        spawnOreInAllBiomes(OreType.DIAMOND_LAYER_0, event, Dimension.field_236053_b_.toString());
        spawnOreInAllBiomes(OreType.GOLD_LAYER_LVL_1, event, Dimension.field_236053_b_.toString());
        spawnOreInAllBiomes(OreType.GOLD_LAYER_LVL_0, event, Dimension.field_236053_b_.toString());
        // From here on each call matches one biome key, and one ore type can be repeated across
        // several keys. The feature for such a type is built and registered only when the first
        // matching biome loads. If event.getName() is null, this line throws after all the
        // all-biome features above have already been added.
        spawnOreInSpecificBiome(Biomes.field_76781_i, OreType.GOLD_LAYER_RIVER, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_76777_m, OreType.GOLD_LAYER_RIVER, event, Dimension.field_236053_b_.toString());
        // This group repeats GOLD_LAYER_OCEAN across several keys. Only the first biome that
        // matches registers harderstones:gold_layer_ocean; the other matching biomes receive that
        // same registered feature.
        spawnOreInSpecificBiome(Biomes.field_76771_b, OreType.GOLD_LAYER_OCEAN, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_203616_V, OreType.GOLD_LAYER_OCEAN, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_203619_Y, OreType.GOLD_LAYER_OCEAN, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_203620_Z, OreType.GOLD_LAYER_OCEAN, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_203618_X, OreType.GOLD_LAYER_OCEAN, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150575_M, OreType.GOLD_LAYER_OCEAN, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_203617_W, OreType.GOLD_LAYER_OCEAN, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_76776_l, OreType.GOLD_LAYER_OCEAN, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_203615_U, OreType.GOLD_LAYER_OCEAN, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_203614_T, OreType.GOLD_LAYER_OCEAN, event, Dimension.field_236053_b_.toString());
        // GOLD_LAYER_SPECIFIC repeats the same pattern over its own key list. A biome whose key
        // also appears in the river or ocean lists would receive both gold features.
        spawnOreInSpecificBiome(Biomes.field_150589_Z, OreType.GOLD_LAYER_SPECIFIC, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150608_ab, OreType.GOLD_LAYER_SPECIFIC, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185437_ai, OreType.GOLD_LAYER_SPECIFIC, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185439_ak, OreType.GOLD_LAYER_SPECIFIC, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_235251_aB_, OreType.GOLD_LAYER_SPECIFIC, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185438_aj, OreType.GOLD_LAYER_SPECIFIC, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150607_aa, OreType.GOLD_LAYER_SPECIFIC, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_76769_d, OreType.GOLD_LAYER_SPECIFIC, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_76786_s, OreType.GOLD_LAYER_SPECIFIC, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185442_R, OreType.GOLD_LAYER_SPECIFIC, event, Dimension.field_236053_b_.toString());

        // The copper mountain groups here and at 84 use seven keys. A biome in this list gets
        // ARCCOPPER_ORE_MOUNTAINS in addition to the all-biome ARCCOPPER_ORE and
        // ARCCOPPER_ORE_DIRT added at the top.
        spawnOreInSpecificBiome(Biomes.field_76770_e, OreType.ARCCOPPER_ORE_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185443_S, OreType.ARCCOPPER_ORE_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185434_af, OreType.ARCCOPPER_ORE_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_76775_o, OreType.ARCCOPPER_ORE_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185431_ac, OreType.ARCCOPPER_ORE_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150590_f, OreType.ARCCOPPER_ORE_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150580_W, OreType.ARCCOPPER_ORE_MOUNTAINS, event, Dimension.field_236053_b_.toString());


        spawnOreInSpecificBiome(Biomes.field_76770_e, OreType.ARCCOPPER_ORE_DIRT_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185443_S, OreType.ARCCOPPER_ORE_DIRT_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185434_af, OreType.ARCCOPPER_ORE_DIRT_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_76775_o, OreType.ARCCOPPER_ORE_DIRT_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185431_ac, OreType.ARCCOPPER_ORE_DIRT_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150590_f, OreType.ARCCOPPER_ORE_DIRT_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150580_W, OreType.ARCCOPPER_ORE_DIRT_MOUNTAINS, event, Dimension.field_236053_b_.toString());


        // The iron and coal mountain groups repeat the seven copper keys and add an eighth,
        // Biomes.field_150576_N. That biome therefore gets the iron and coal mountain layers but
        // none of the copper mountain layers.
        spawnOreInSpecificBiome(Biomes.field_76770_e, OreType.IRONORE_LAYER_TOP_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185443_S, OreType.IRONORE_LAYER_TOP_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185434_af, OreType.IRONORE_LAYER_TOP_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_76775_o, OreType.IRONORE_LAYER_TOP_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185431_ac, OreType.IRONORE_LAYER_TOP_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150590_f, OreType.IRONORE_LAYER_TOP_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150580_W, OreType.IRONORE_LAYER_TOP_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150576_N, OreType.IRONORE_LAYER_TOP_MOUNTAINS, event, Dimension.field_236053_b_.toString());


        spawnOreInSpecificBiome(Biomes.field_76770_e, OreType.IRONORE_LAYER_1_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185443_S, OreType.IRONORE_LAYER_1_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185434_af, OreType.IRONORE_LAYER_1_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_76775_o, OreType.IRONORE_LAYER_1_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185431_ac, OreType.IRONORE_LAYER_1_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150590_f, OreType.IRONORE_LAYER_1_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150580_W, OreType.IRONORE_LAYER_1_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150576_N, OreType.IRONORE_LAYER_1_MOUNTAINS, event, Dimension.field_236053_b_.toString());


        spawnOreInSpecificBiome(Biomes.field_76770_e, OreType.IRONORE_LAYER_2_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185443_S, OreType.IRONORE_LAYER_2_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185434_af, OreType.IRONORE_LAYER_2_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_76775_o, OreType.IRONORE_LAYER_2_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185431_ac, OreType.IRONORE_LAYER_2_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150590_f, OreType.IRONORE_LAYER_2_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150580_W, OreType.IRONORE_LAYER_2_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150576_N, OreType.IRONORE_LAYER_2_MOUNTAINS, event, Dimension.field_236053_b_.toString());


        spawnOreInSpecificBiome(Biomes.field_76770_e, OreType.IRONORE_LAYER_3_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185443_S, OreType.IRONORE_LAYER_3_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185434_af, OreType.IRONORE_LAYER_3_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_76775_o, OreType.IRONORE_LAYER_3_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185431_ac, OreType.IRONORE_LAYER_3_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150590_f, OreType.IRONORE_LAYER_3_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150580_W, OreType.IRONORE_LAYER_3_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150576_N, OreType.IRONORE_LAYER_3_MOUNTAINS, event, Dimension.field_236053_b_.toString());


        spawnOreInSpecificBiome(Biomes.field_76770_e, OreType.IRONORE_LAYER_4_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185443_S, OreType.IRONORE_LAYER_4_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185434_af, OreType.IRONORE_LAYER_4_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_76775_o, OreType.IRONORE_LAYER_4_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185431_ac, OreType.IRONORE_LAYER_4_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150590_f, OreType.IRONORE_LAYER_4_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150580_W, OreType.IRONORE_LAYER_4_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150576_N, OreType.IRONORE_LAYER_4_MOUNTAINS, event, Dimension.field_236053_b_.toString());


        // Layer 5 appears only in the mountain groups, both for iron here and for coal at 203. The
        // all-biome iron and coal types stop at layer 4.
        spawnOreInSpecificBiome(Biomes.field_76770_e, OreType.IRONORE_LAYER_5_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185443_S, OreType.IRONORE_LAYER_5_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185434_af, OreType.IRONORE_LAYER_5_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_76775_o, OreType.IRONORE_LAYER_5_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185431_ac, OreType.IRONORE_LAYER_5_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150590_f, OreType.IRONORE_LAYER_5_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150580_W, OreType.IRONORE_LAYER_5_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150576_N, OreType.IRONORE_LAYER_5_MOUNTAINS, event, Dimension.field_236053_b_.toString());


        // Mountain types register under their own ids, e.g. COALORE_LAYER_TOP_MOUNTAINS becomes
        // harderstones:coalore_layer_top_mountains. They never reuse the cached feature of
        // COALORE_LAYER_TOP, so their heights, vein size and counts come only from their own ore
        // type.
        spawnOreInSpecificBiome(Biomes.field_76770_e, OreType.COALORE_LAYER_TOP_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185443_S, OreType.COALORE_LAYER_TOP_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185434_af, OreType.COALORE_LAYER_TOP_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_76775_o, OreType.COALORE_LAYER_TOP_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185431_ac, OreType.COALORE_LAYER_TOP_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150590_f, OreType.COALORE_LAYER_TOP_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150580_W, OreType.COALORE_LAYER_TOP_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150576_N, OreType.COALORE_LAYER_TOP_MOUNTAINS, event, Dimension.field_236053_b_.toString());


        spawnOreInSpecificBiome(Biomes.field_76770_e, OreType.COALORE_LAYER_1_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185443_S, OreType.COALORE_LAYER_1_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185434_af, OreType.COALORE_LAYER_1_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_76775_o, OreType.COALORE_LAYER_1_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185431_ac, OreType.COALORE_LAYER_1_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150590_f, OreType.COALORE_LAYER_1_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150580_W, OreType.COALORE_LAYER_1_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150576_N, OreType.COALORE_LAYER_1_MOUNTAINS, event, Dimension.field_236053_b_.toString());


        spawnOreInSpecificBiome(Biomes.field_76770_e, OreType.COALORE_LAYER_2_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185443_S, OreType.COALORE_LAYER_2_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185434_af, OreType.COALORE_LAYER_2_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_76775_o, OreType.COALORE_LAYER_2_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185431_ac, OreType.COALORE_LAYER_2_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150590_f, OreType.COALORE_LAYER_2_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150580_W, OreType.COALORE_LAYER_2_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150576_N, OreType.COALORE_LAYER_2_MOUNTAINS, event, Dimension.field_236053_b_.toString());


        spawnOreInSpecificBiome(Biomes.field_76770_e, OreType.COALORE_LAYER_3_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185443_S, OreType.COALORE_LAYER_3_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185434_af, OreType.COALORE_LAYER_3_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_76775_o, OreType.COALORE_LAYER_3_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185431_ac, OreType.COALORE_LAYER_3_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150590_f, OreType.COALORE_LAYER_3_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150580_W, OreType.COALORE_LAYER_3_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150576_N, OreType.COALORE_LAYER_3_MOUNTAINS, event, Dimension.field_236053_b_.toString());


        spawnOreInSpecificBiome(Biomes.field_76770_e, OreType.COALORE_LAYER_4_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185443_S, OreType.COALORE_LAYER_4_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185434_af, OreType.COALORE_LAYER_4_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_76775_o, OreType.COALORE_LAYER_4_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185431_ac, OreType.COALORE_LAYER_4_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150590_f, OreType.COALORE_LAYER_4_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150580_W, OreType.COALORE_LAYER_4_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150576_N, OreType.COALORE_LAYER_4_MOUNTAINS, event, Dimension.field_236053_b_.toString());


        spawnOreInSpecificBiome(Biomes.field_76770_e, OreType.COALORE_LAYER_5_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185443_S, OreType.COALORE_LAYER_5_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185434_af, OreType.COALORE_LAYER_5_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_76775_o, OreType.COALORE_LAYER_5_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_185431_ac, OreType.COALORE_LAYER_5_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150590_f, OreType.COALORE_LAYER_5_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150580_W, OreType.COALORE_LAYER_5_MOUNTAINS, event, Dimension.field_236053_b_.toString());
        spawnOreInSpecificBiome(Biomes.field_150576_N, OreType.COALORE_LAYER_5_MOUNTAINS, event, Dimension.field_236053_b_.toString());
    }

    /**
     * Builds the config from a predefined filler rule test (field_241882_a), the state returned by
     * func_176223_P on the ore type's block, and the type's maximum vein size. getBlock().get() is
     * evaluated on every call, so the block is read when a biome loads, not when this class loads.
     */
    private static OreFeatureConfig getOverworldFeatureConfig(OreType ore) {
        return new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a,
                ore.getBlock().get().func_176223_P(), ore.getMaxVeinSize());
    }
    /**
     * Differs from getOverworldFeatureConfig only in its filler rule test, field_241883_b. Block
     * state and vein size come from the ore type in the same way.
     */
    private static OreFeatureConfig getNetherFeatureConfig(OreType ore) {
        return new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241883_b,
                ore.getBlock().get().func_176223_P(), ore.getMaxVeinSize());
    }
    /**
     * Uses a BlockMatchRuleTest on the single block Blocks.field_150377_bs instead of one of the
     * predefined filler rule tests. Only positions holding that exact block qualify as filler.
     */
    private static OreFeatureConfig getEndFeatureConfig(OreType ore) {
        return new OreFeatureConfig(new BlockMatchRuleTest(Blocks.field_150377_bs),
                ore.getBlock().get().func_176223_P(), ore.getMaxVeinSize());
    }

    /**
     * Builds a fresh config and placement on every call, even when registerOreFeature then returns
     * an already registered feature and discards both. The dimension string selects the filler
     * rule and has no effect on the placement.
     */
    private static ConfiguredFeature<?, ?> makeOreFeature(OreType ore, String dimensionToSpawnIn) {
        // A string that matches none of the three branches leaves this null when it reaches
        // registerOreFeature.
        OreFeatureConfig oreFeatureConfig = null;

        // The branches compare against the toString forms of three Dimension keys. The caller must
        // therefore pass exactly one of those strings, built the same way, for a config to be
        // chosen.
        if (dimensionToSpawnIn.equals(Dimension.field_236053_b_.toString())) {
            oreFeatureConfig = getOverworldFeatureConfig(ore);
        } else if (dimensionToSpawnIn.equals(Dimension.field_236054_c_.toString())) {
            oreFeatureConfig = getNetherFeatureConfig(ore);
        } else if (dimensionToSpawnIn.equals(Dimension.field_236055_d_.toString())) {
            oreFeatureConfig = getEndFeatureConfig(ore);
        }

        // The ore type's minimum height is passed as both of the first two arguments, and its
        // maximum height as the third. This pattern is repeated in the two overworld helpers
        // below.
        ConfiguredPlacement<TopSolidRangeConfig> configuredPlacement = Placement.field_242907_l
                .func_227446_a_(new TopSolidRangeConfig(ore.getMinHeight(), ore.getMinHeight(), ore.getMaxHeight()));

        // Once an ore type is registered, the config and placement built above are ignored.
        // Changing an ore type's heights or vein size therefore only takes effect for a name not
        // yet in the registry.
        return registerOreFeature(ore, oreFeatureConfig, configuredPlacement);
    }

    /**
     * Builds the same config that getOverworldFeatureConfig would, inline, so no dimension string
     * is involved. It accepts Biome instances rather than registry keys and can check several
     * biomes in one call.
     */
    private static void spawnOreInOverworldInGivenBiomes(OreType ore, BiomeLoadingEvent event,
                                                         Biome... biomesToSpawnIn) {
        OreFeatureConfig oreFeatureConfig = new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a,
                ore.getBlock().get().func_176223_P(), ore.getMaxVeinSize());

        ConfiguredPlacement<TopSolidRangeConfig> configuredPlacement = Placement.field_242907_l
                .func_227446_a_(new TopSolidRangeConfig(ore.getMinHeight(), ore.getMinHeight(), ore.getMaxHeight()));

        ConfiguredFeature<?, ?> oreFeature = registerOreFeature(ore, oreFeatureConfig, configuredPlacement);

        // Exact id comparison through Objects.equals, like the string test in the two
        // specific-biome helpers. A biome with a null registry name never matches, and empty
        // varargs add nothing. The feature is registered before this check, so registration
        // happens even when no biome matches.
        if (Arrays.stream(biomesToSpawnIn).anyMatch(b -> Objects.equals(b.getRegistryName(), event.getName()))) {

            // Adds the feature at most once per event, however many of the given biomes match,
            // because anyMatch stops at the first match.
            event.getGeneration().func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES,
                    oreFeature);
        }
    }

    /**
     * Same result as spawnOreInAllBiomes called with the string that selects
     * getOverworldFeatureConfig, but with the config built inline. There is no biome test, so
     * every loading biome gets the feature.
     */
    private static void spawnOreInOverworldInAllBiomes(OreType ore, BiomeLoadingEvent event) {
        OreFeatureConfig oreFeatureConfig = new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a,
                ore.getBlock().get().func_176223_P(), ore.getMaxVeinSize());

        ConfiguredPlacement<TopSolidRangeConfig> configuredPlacement = Placement.field_242907_l
                .func_227446_a_(new TopSolidRangeConfig(ore.getMinHeight(), ore.getMinHeight(), ore.getMaxHeight()));

        ConfiguredFeature<?, ?> oreFeature = registerOreFeature(ore, oreFeatureConfig, configuredPlacement);


        // This feature is the one cached by registerOreFeature, so every biome shares the
        // first-registered version for this ore type.
        event.getGeneration().func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES,
                oreFeature);
    }
    /**
     * Compares against a Biome instance's registry name, not a RegistryKey's id. This makes it
     * usable with biome objects that the caller already holds.
     */
    private static void spawnOreInSpecificModBiome(Biome biomeToSpawnIn, OreType currentOreType, BiomeLoadingEvent event,
                                                   String dimension) {
        // Same equality rule as spawnOreInSpecificBiome. Here both the event name and the biome's
        // registry name must be non-null, or this throws. The dimension string goes straight to
        // makeOreFeature.
        if (Objects.requireNonNull(event.getName()).toString()
                .equals(Objects.requireNonNull(biomeToSpawnIn.getRegistryName()).toString())) {
            // As in spawnOreInSpecificBiome, makeOreFeature runs only after a match, so a type
            // used only here is registered when its first matching biome loads.
            event.getGeneration().func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES,
                    makeOreFeature(currentOreType, dimension));
        }
    }
    /**
     * The key's id comes from func_240901_a_ and is compared as a string against the loading
     * biome's name. Each call tests exactly one key, so generateOres repeats the call once for
     * each biome.
     */
    private static void spawnOreInSpecificBiome(RegistryKey<Biome> biomeToSpawnIn, OreType currentOreType,
                                                BiomeLoadingEvent event, String dimension) {
        // Matching is by equality of the full biome id strings, so a variant whose id only
        // contains the key's id does not match. A null event name throws here rather than
        // skipping the biome.
        if (Objects.requireNonNull(event.getName()).toString().equals(biomeToSpawnIn.func_240901_a_().toString())) {
            // makeOreFeature sits inside the match, so non-matching biomes neither build a config
            // nor touch the registry.
            event.getGeneration().func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES,
                    makeOreFeature(currentOreType, dimension));
        }
    }
    /**
     * No biome test: every event adds the feature. The first event to reach this registers the ore
     * type, and later events get the cached feature back from registerOreFeature.
     */
    private static void spawnOreInAllBiomes(OreType currentOreType, BiomeLoadingEvent event, String dimension) {
        event.getGeneration().func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES,
                makeOreFeature(currentOreType, dimension));
    }
    /**
     * Every feature is registered under its ore type's name, once: a later call for the same ore
     * gets the feature already registered.
     */
    private static ConfiguredFeature<?, ?> registerOreFeature(OreType ore,
                                                              OreFeatureConfig oreFeatureConfig,
                                                              ConfiguredPlacement<?> configuredPlacement) {
        ResourceLocation name = new ResourceLocation("harderstones", ore.name().toLowerCase(Locale.ROOT));
        // The lookup runs before any registration. This is what lets generateOres run for every
        // biome without trying to register the same name twice.
        ConfiguredFeature<?, ?> registered = WorldGenRegistries.field_243653_e.func_82594_a(name);
        // When a feature is found, the config and placement arguments are not used at all. This
        // includes a null config passed on by makeOreFeature.
        if (registered != null) {
            return registered;
        }

        // Chains the placement onto the configured feature, then applies the ore type's veins per
        // chunk and its chance as the last two calls. Those counts are fixed at first registration
        // as well. The value returned is the one just registered, so the first caller and later
        // cached callers share the same instance.
        return Registry.func_218322_a(WorldGenRegistries.field_243653_e, name,
                Feature.field_202290_aj.func_225566_b_(oreFeatureConfig)
                        .func_227228_a_(configuredPlacement).func_242728_a()
                        .func_242731_b(ore.getVeinsPerChunk())
                        .func_242729_a(ore.getChance()));
    }
}
