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
 * Adds the base ore levels to biome generation, with every feature going into the
 * TOP_LAYER_MODIFICATION stage.
 */
public class BaseModOreGeneration {

    public BaseModOreGeneration() {
    }

    /**
     * Every level is added to every biome that loads, in any dimension. Each call passes the
     * field_236053_b_ string, so makeOreFeature always takes its first branch.
     */
    public static void generateOres(BiomeLoadingEvent event){

        //set up spawns in all biomes
        spawnOreInAllBiomes(BaseOreType.STONEBLOCK_LVL_0, event, Dimension.field_236053_b_.toString());
        spawnOreInAllBiomes(BaseOreType.STONEBLOCK_LVL_1, event, Dimension.field_236053_b_.toString());
        spawnOreInAllBiomes(BaseOreType.STONEBLOCK_LVL_2, event, Dimension.field_236053_b_.toString());
        spawnOreInAllBiomes(BaseOreType.STONEBLOCK_LVL_3, event, Dimension.field_236053_b_.toString());
        spawnOreInAllBiomes(BaseOreType.STONEBLOCK_LVL_4, event, Dimension.field_236053_b_.toString());
        spawnOreInAllBiomes(BaseOreType.STONEBLOCK_LVL_5, event, Dimension.field_236053_b_.toString());
        spawnOreInAllBiomes(BaseOreType.STONEBLOCK_LVL_6, event, Dimension.field_236053_b_.toString());

    }



    //Creates a Overworld Configuration
    private static OreFeatureConfig getOverworldFeatureConfig(final BaseOreType ore) {
        return new OreFeatureConfig(
                OreFeatureConfig.FillerBlockType.field_241882_a,
                ore.getBlock().get().func_176223_P() , ore.getMaxVeinSize()
        );

    }

    //Creates a Nether Configuration
    private static OreFeatureConfig getNetherFeatureConfig(final BaseOreType ore) {

        return new OreFeatureConfig(
                OreFeatureConfig.FillerBlockType.field_241883_b,
                ore.getBlock().get().func_176223_P(), ore.getMaxVeinSize()
        );

    }

    //Creates a EndDimension Configuration
    private static OreFeatureConfig getEndFeatureConfig(final BaseOreType ore) {

        // Only blocks equal to Blocks.field_150377_bs are replaced, unlike the filler-type rules
        // above.
        return new OreFeatureConfig(
                new BlockMatchRuleTest(Blocks.field_150377_bs),
                ore.getBlock().get().func_176223_P(), ore.getMaxVeinSize()
        );
    }


    //Builds and registers the ore feature for the given dimension
    private static ConfiguredFeature<?, ?> makeOreFeature(BaseOreType ore, String dimensionToSpawnIn) {
        // Dimension matching is exact on the toString form of the keys, so callers must pass one
        // of those three strings.
        OreFeatureConfig oreFeatureConfig = null;

        if (dimensionToSpawnIn.equals(Dimension.field_236053_b_.toString())) {
            oreFeatureConfig = getOverworldFeatureConfig(ore);
        } else if (dimensionToSpawnIn.equals(Dimension.field_236054_c_.toString())) {
            oreFeatureConfig = getNetherFeatureConfig(ore);
        } else if (dimensionToSpawnIn.equals(Dimension.field_236055_d_.toString())) {
            oreFeatureConfig = getEndFeatureConfig(ore);
        }

        //Places the Feature in a specific height range
        ConfiguredPlacement<TopSolidRangeConfig> configuredPlacement = Placement.field_242907_l.func_227446_a_(new TopSolidRangeConfig(ore.getMinHeight(),ore.getMinHeight(),ore.getMaxHeight()));

        return registerOreFeature(ore, oreFeatureConfig, configuredPlacement);
    }

    private static void spawnOreInOverworldInGivenBiomes(BaseOreType ore, BiomeLoadingEvent event, Biome... biomesToSpawnIn) {
        OreFeatureConfig oreFeatureConfig = new OreFeatureConfig(
                OreFeatureConfig.FillerBlockType.field_241882_a,
                ore.getBlock().get().func_176223_P() , ore.getMaxVeinSize()
        );

        //places the new ore in a height range from minheight to maxheight
        ConfiguredPlacement<TopSolidRangeConfig> configuredPlacement = Placement.field_242907_l.func_227446_a_(new TopSolidRangeConfig(ore.getMinHeight(),ore.getMinHeight(),ore.getMaxHeight()));

        // This registers at the first call, before and regardless of the biome check below.
        ConfiguredFeature<?, ?> oreFeature = registerOreFeature(ore, oreFeatureConfig, configuredPlacement);

        //checks if the current biome is one of the biomes that the ore should be placed in
        if (Arrays.stream(biomesToSpawnIn).anyMatch(b -> b.getRegistryName().equals(event.getName()))) {
            event.getGeneration().func_242513_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION, oreFeature);
        }
    }

    //Spawn in all Overworld biomes
    private static void spawnOreInOverworldInAllBiomes(BaseOreType ore, BiomeLoadingEvent event) {
        OreFeatureConfig oreFeatureConfig = new OreFeatureConfig(
                OreFeatureConfig.FillerBlockType.field_241882_a,
                ore.getBlock().get().func_176223_P() , ore.getMaxVeinSize()
        );

        //places the new ore in a height range from minheight to maxheight
        ConfiguredPlacement<TopSolidRangeConfig> configuredPlacement = Placement.field_242907_l.func_227446_a_(new TopSolidRangeConfig(ore.getMinHeight(),ore.getMinHeight(),ore.getMaxHeight()));

        ConfiguredFeature<?, ?> oreFeature = registerOreFeature(ore, oreFeatureConfig, configuredPlacement);

        // There is no biome filter here, so the feature goes into whichever biome is loading.
        event.getGeneration().func_242513_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION, oreFeature);
    }

    private static void spawnOreInSpecificModBiome(final Biome biomeToSpawnIn, final BaseOreType currentOreType, final BiomeLoadingEvent event, final String dimension) {
        // The string forms must be equal. The feature is built and registered only on a match.
        if(event.getName().toString().equals(biomeToSpawnIn.getRegistryName().toString())) {
            event.getGeneration().func_242513_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION, makeOreFeature(currentOreType, dimension));
        }
    }

    private static void spawnOreInSpecificBiome(final RegistryKey<Biome> biomeToSpawnIn, final BaseOreType currentOreType, final BiomeLoadingEvent event, final String dimension) {
        // This uses the same equality rule as spawnOreInSpecificModBiome, applied to the key's
        // func_240901_a_ string.
        if(event.getName().toString().equals(biomeToSpawnIn.func_240901_a_().toString())) {
            event.getGeneration().func_242513_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION, makeOreFeature(currentOreType, dimension));
        }
    }

    private static void spawnOreInAllBiomes(final BaseOreType currentOreType, final BiomeLoadingEvent event, final String dimension) {
        // There is no biome check, so the feature is built, looked up and added on every biome
        // load.
        event.getGeneration().func_242513_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION, makeOreFeature(currentOreType, dimension));
    }

    /**
     * The feature is registered under the ore type's name, once: a later call for the same type
     * gets the feature already registered. The placement is applied before func_242728_a and
     * func_242731_b, which takes getVeinsPerChunk.
     */
    private static ConfiguredFeature<?, ?> registerOreFeature(BaseOreType ore, OreFeatureConfig oreFeatureConfig, ConfiguredPlacement<?> configuredPlacement) {
        ResourceLocation name = new ResourceLocation("harderstones", ore.name().toLowerCase(Locale.ROOT));
        ConfiguredFeature<?, ?> registered = WorldGenRegistries.field_243653_e.func_82594_a(name);
        if (registered != null) {
            return registered;
        }
        return Registry.func_218322_a(WorldGenRegistries.field_243653_e, name, Feature.field_202290_aj.func_225566_b_(oreFeatureConfig).func_227228_a_(configuredPlacement).func_242728_a().func_242731_b(ore.getVeinsPerChunk()));

    }
}
