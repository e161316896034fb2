/*
 * Adds stone and peat vein features to biomes as they load: generateOres takes one biome's loading
 * event and runs a fixed list of biome and rock-type pairs through spawnOreInSpecificBiome. When a
 * pair's biome key text equals the event's name, makeOreFeature builds an ore config and a
 * height-range placement for that rock type. The resulting configured feature is added to the
 * event's generation settings at the vegetal decoration stage. Every spawn helper ends in
 * registerOreFeature, which stores features in a world-gen registry keyed by the rock type's
 * lowercase name. That registry is the state all calls share, so the first call for a rock type
 * fixes its filler, vein size, heights and count.
 */
package com.Sellevio.harderStones.world.gen;

import java.util.Arrays;
import java.util.Locale;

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
 * Registers rock and peat veins into biomes as each biome is loaded. Every helper builds a
 * feature and registers it, once, under the rock type's name.
 */
public class RockModGeneration {
	/**
	 * Each event runs all 92 calls, and only the calls whose key matches the event name change
	 * anything. A key listed in several calls gets several features, in call order. For example,
	 * field_76770_e matches the four MOUNTAINS_STONEBLOCK levels and GRANITE_LVL_3, so that biome
	 * receives five veins. Every call passes the same dimension text, field_236053_b_, so
	 * makeOreFeature always takes its first branch and uses getOverworldFeatureConfig.
	 */
	public static void generateOres(final BiomeLoadingEvent event) {
		// Ten biome keys share QUARTZ_BLOCK_NATURAL_LVL_3. It is registered when the first of them
		// loads, and the others reuse that single feature.
		spawnOreInSpecificBiome(Biomes.field_76771_b, RockType.QUARTZ_BLOCK_NATURAL_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_203616_V, RockType.QUARTZ_BLOCK_NATURAL_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_203619_Y, RockType.QUARTZ_BLOCK_NATURAL_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_203620_Z, RockType.QUARTZ_BLOCK_NATURAL_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_203618_X, RockType.QUARTZ_BLOCK_NATURAL_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150575_M, RockType.QUARTZ_BLOCK_NATURAL_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_203617_W, RockType.QUARTZ_BLOCK_NATURAL_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76776_l, RockType.QUARTZ_BLOCK_NATURAL_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_203615_U, RockType.QUARTZ_BLOCK_NATURAL_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_203614_T, RockType.QUARTZ_BLOCK_NATURAL_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76781_i, RockType.QUARTZ_BLOCK_NATURAL_RIVER_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76777_m, RockType.QUARTZ_BLOCK_NATURAL_RIVER_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150576_N, RockType.STONECHORE_STONEBLOCK_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		// The same seven keys are repeated for each MOUNTAINS_STONEBLOCK level and then for
		// GRANITE_LVL_3, giving each of those biomes five features under five separate registry
		// names.
		spawnOreInSpecificBiome(Biomes.field_76770_e, RockType.MOUNTAINS_STONEBLOCK_LVL_1, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185443_S, RockType.MOUNTAINS_STONEBLOCK_LVL_1, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185434_af, RockType.MOUNTAINS_STONEBLOCK_LVL_1, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76775_o, RockType.MOUNTAINS_STONEBLOCK_LVL_1, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185431_ac, RockType.MOUNTAINS_STONEBLOCK_LVL_1, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150590_f, RockType.MOUNTAINS_STONEBLOCK_LVL_1, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150580_W, RockType.MOUNTAINS_STONEBLOCK_LVL_1, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76770_e, RockType.MOUNTAINS_STONEBLOCK_LVL_2, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185443_S, RockType.MOUNTAINS_STONEBLOCK_LVL_2, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185434_af, RockType.MOUNTAINS_STONEBLOCK_LVL_2, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76775_o, RockType.MOUNTAINS_STONEBLOCK_LVL_2, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185431_ac, RockType.MOUNTAINS_STONEBLOCK_LVL_2, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150590_f, RockType.MOUNTAINS_STONEBLOCK_LVL_2, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150580_W, RockType.MOUNTAINS_STONEBLOCK_LVL_2, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76770_e, RockType.MOUNTAINS_STONEBLOCK_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185443_S, RockType.MOUNTAINS_STONEBLOCK_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185434_af, RockType.MOUNTAINS_STONEBLOCK_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76775_o, RockType.MOUNTAINS_STONEBLOCK_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185431_ac, RockType.MOUNTAINS_STONEBLOCK_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150590_f, RockType.MOUNTAINS_STONEBLOCK_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150580_W, RockType.MOUNTAINS_STONEBLOCK_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76770_e, RockType.MOUNTAINS_STONEBLOCK_LVL_4, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185443_S, RockType.MOUNTAINS_STONEBLOCK_LVL_4, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185434_af, RockType.MOUNTAINS_STONEBLOCK_LVL_4, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76775_o, RockType.MOUNTAINS_STONEBLOCK_LVL_4, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185431_ac, RockType.MOUNTAINS_STONEBLOCK_LVL_4, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150590_f, RockType.MOUNTAINS_STONEBLOCK_LVL_4, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150580_W, RockType.MOUNTAINS_STONEBLOCK_LVL_4, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76770_e, RockType.GRANITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185443_S, RockType.GRANITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185434_af, RockType.GRANITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76775_o, RockType.GRANITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185431_ac, RockType.GRANITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150590_f, RockType.GRANITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150580_W, RockType.GRANITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		// DIORITE_LVL_3 covers 22 keys. Eight of them appear again under PEAT below, so those
		// biomes get both veins, with diorite added first.
		spawnOreInSpecificBiome(Biomes.field_76767_f, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185444_T, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150585_R, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150583_P, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_235253_az_, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150582_Q, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185448_Z, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_235250_aA_, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185430_ab, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_222370_aw, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_222371_ax, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76780_h, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150599_m, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76788_q, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76789_p, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76768_g, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76784_u, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76782_w, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150574_L, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185446_X, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76792_x, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185447_Y, RockType.DIORITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		// ANDESITE_LVL_3 goes to ten keys, and none of them appears earlier in this list.
		spawnOreInSpecificBiome(Biomes.field_150589_Z, RockType.ANDESITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150608_ab, RockType.ANDESITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185437_ai, RockType.ANDESITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185439_ak, RockType.ANDESITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_235251_aB_, RockType.ANDESITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185438_aj, RockType.ANDESITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150607_aa, RockType.ANDESITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76769_d, RockType.ANDESITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76786_s, RockType.ANDESITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185442_R, RockType.ANDESITE_LVL_3, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76780_h, RockType.PEAT, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150599_m, RockType.PEAT, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76782_w, RockType.PEAT, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150574_L, RockType.PEAT, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185446_X, RockType.PEAT, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185447_Y, RockType.PEAT, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_222370_aw, RockType.PEAT, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_76768_g, RockType.PEAT, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150578_U, RockType.PEAT, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_185432_ad, RockType.PEAT, event, 
				Dimension.field_236053_b_.toString());
		spawnOreInSpecificBiome(Biomes.field_150584_S, RockType.PEAT, event, 
				Dimension.field_236053_b_.toString());
		// PEAT_LOW, like STONECHORE_STONEBLOCK_LVL_3, is given to one key only. As its own rock
		// type it gets its own registry entry, built from its own getters, rather than sharing
		// PEAT's feature.
		spawnOreInSpecificBiome(Biomes.field_76772_c, RockType.PEAT_LOW, event, 
				Dimension.field_236053_b_.toString());
	}
	
	/**
	 * Uses the filler test FillerBlockType.field_241882_a, the value func_176223_P returns for the
	 * rock type's block, and getMaxVeinSize as the size. Because getBlock().get() is called here,
	 * the block must be obtainable when the biome loads.
	 */
	private static OreFeatureConfig getOverworldFeatureConfig(RockType ore) {
		return new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, 
				ore.getBlock().get().func_176223_P(), ore.getMaxVeinSize());
	}
	
	/**
	 * Differs from the method above only in the filler test, field_241883_b. makeOreFeature picks
	 * it only for the text of Dimension.field_236054_c_.
	 */
	private static OreFeatureConfig getNetherFeatureConfig(RockType ore) {
		return new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241883_b,
				ore.getBlock().get().func_176223_P(), ore.getMaxVeinSize());
	}
	
	/**
	 * The filler test here is a BlockMatchRuleTest on the single block Blocks.field_150377_bs.
	 * makeOreFeature chooses it only for the text of Dimension.field_236055_d_.
	 */
	private static OreFeatureConfig getEndFeatureConfig(RockType ore) {
		return new OreFeatureConfig(new BlockMatchRuleTest(Blocks.field_150377_bs),
				ore.getBlock().get().func_176223_P(), ore.getMaxVeinSize());
	}
	
	/**
	 * Builds a config and a placement for one rock type and returns the registered feature.
	 * registerOreFeature hands back any existing entry, so after the first call for a rock type,
	 * both objects built here go unused.
	 */
	private static ConfiguredFeature<?, ?> makeOreFeature(RockType ore, String dimensionToSpawnIn) {
		// Stays null when the dimension text equals none of the three keys' texts. That null then
		// reaches registerOreFeature, which uses it only if the rock type is not yet registered.
		OreFeatureConfig oreFeatureConfig = null;
		// Compares against toString output, so callers must pass the text form of a Dimension key,
		// as generateOres does.
		if (dimensionToSpawnIn.equals(Dimension.field_236053_b_.toString())) {
			oreFeatureConfig = getOverworldFeatureConfig(ore);
		} else if (dimensionToSpawnIn.equals(Dimension.field_236054_c_.toString())) {
			oreFeatureConfig = getNetherFeatureConfig(ore);
		} else if (dimensionToSpawnIn.equals(Dimension.field_236055_d_.toString())) {
			oreFeatureConfig = getEndFeatureConfig(ore);
		}
		// Passes the rock type's minimum height as both of the first two arguments and its maximum
		// height as the third, then wraps the result with Placement.field_242907_l.
		ConfiguredPlacement<TopSolidRangeConfig> configuredPlacement = Placement.field_242907_l.func_227446_a_(
				new TopSolidRangeConfig(ore.getMinHeight(),
				ore.getMinHeight(), ore.getMaxHeight()));
		// This runs every time a biome matches. A rock type used in several biomes is registered
		// at the first match only, under its own name.
		return registerOreFeature(ore, oreFeatureConfig, configuredPlacement);
	}
	
	/**
	 * Unlike makeOreFeature, this registers the rock type before testing any biome. The type is
	 * therefore registered even when no listed biome matches, and with no biomes passed, anyMatch
	 * is false and nothing is added.
	 */
	private static void spawnOreInOverworldInGivenBiomes(RockType ore, BiomeLoadingEvent event, 
			Biome... biomesToSpawnIn) {
		OreFeatureConfig oreFeatureConfig = new OreFeatureConfig(
				OreFeatureConfig.FillerBlockType.field_241882_a, 
				ore.getBlock().get().func_176223_P(), ore.getMaxVeinSize());
		ConfiguredPlacement<TopSolidRangeConfig> configuredPlacement = Placement.field_242907_l.func_227446_a_(
				new TopSolidRangeConfig(ore.getMinHeight(),
				ore.getMinHeight(), ore.getMaxHeight()));
		ConfiguredFeature<?, ?> oreFeature = registerOreFeature(ore, oreFeatureConfig, configuredPlacement);
        // anyMatch stops at the first hit, so a biome listed twice still receives the feature only
        // once.
        if (Arrays.stream(biomesToSpawnIn).anyMatch(b -> b.getRegistryName().equals(event.getName())))
            event.getGeneration().func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, oreFeature);
	}
	
	/**
	 * Adds the vein to every event that reaches this method, with no check of biome or dimension,
	 * and always uses the field_241882_a filler.
	 */
	private static void spawnOreInOverworldInAllBiomes(RockType ore, BiomeLoadingEvent event) {
		OreFeatureConfig oreFeatureConfig = new OreFeatureConfig(
				OreFeatureConfig.FillerBlockType.field_241882_a, 
				ore.getBlock().get().func_176223_P(), ore.getMaxVeinSize());
		ConfiguredPlacement<TopSolidRangeConfig> configuredPlacement = Placement.field_242907_l.func_227446_a_(
				new TopSolidRangeConfig(ore.getMinHeight(),
				ore.getMinHeight(), ore.getMaxHeight()));
		ConfiguredFeature<?, ?> oreFeature = registerOreFeature(ore, oreFeatureConfig, configuredPlacement);
		event.getGeneration().func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, oreFeature);
	}
	
	/**
	 * Matches against a Biome object's registry name rather than a RegistryKey. The dimension text
	 * chooses the filler through makeOreFeature.
	 */
	private static void spawnOreInSpecificModBiome(Biome biomeToSpawnIn, RockType currentRockType, 
			BiomeLoadingEvent event, String dimension) {
    	// Only an event name equal to this biome's name text receives the vein.
    	if (event.getName().toString().equals(biomeToSpawnIn.getRegistryName().toString()))
            event.getGeneration()
            .func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, 
            		makeOreFeature(currentRockType, dimension));
    }
	
	/**
	 * Used by every call in generateOres. Nothing happens, not even registration, unless the names
	 * match.
	 */
	private static void spawnOreInSpecificBiome(RegistryKey<Biome> biomeToSpawnIn, RockType currentRockType, 
			BiomeLoadingEvent event, String dimension) {
		// Equality with the key's location text, so a biome whose name only contains a listed
		// name does not match.
		if (event.getName().toString().equals(biomeToSpawnIn.func_240901_a_().toString()))
            event.getGeneration()
            .func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, 
            		makeOreFeature(currentRockType, dimension));
    }
	
	/**
	 * Has no biome test: each event passed in gets the feature, with the filler chosen from the
	 * dimension text.
	 */
	private static void spawnOreInAllBiomes(RockType currentRockType, 
			BiomeLoadingEvent event, String dimension) {
            event.getGeneration()
            .func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, 
            		makeOreFeature(currentRockType, dimension));
    }
	
	/**
	 * The registry key is the rock type's name. A type is registered once, and repeat calls get
	 * the feature already registered.
	 */
	private static ConfiguredFeature<?, ?> registerOreFeature(RockType ore, 
			OreFeatureConfig oreFeatureConfig, ConfiguredPlacement<?> configuredPlacement) {
		ResourceLocation name = new ResourceLocation("harderstones", ore.name().toLowerCase(Locale.ROOT));
		// Looks up the name in the world-gen registry field_243653_e. A non-null result means an
		// earlier call already registered this rock type.
		ConfiguredFeature<?, ?> registered = WorldGenRegistries.field_243653_e.func_82594_a(name);
		// Returning early keeps the name from being registered twice. It also means this call's
		// config and placement are ignored.
		if (registered != null)
			return registered;
		// Configures Feature.field_202290_aj with the config, attaches the placement, applies
		// func_242728_a, and passes getVeinsPerChunk to func_242731_b. It then registers the
		// result under the name and returns it for callers to add to the biome.
		return Registry.func_218322_a(WorldGenRegistries.field_243653_e, 
				name, Feature.field_202290_aj.func_225566_b_(oreFeatureConfig)
				.func_227228_a_(configuredPlacement).func_242728_a().func_242731_b(ore.getVeinsPerChunk()));
	}
}
