// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

/** A feature with its config and, in the order applied, its placements. */
public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
    public final Feature<FC> field_222737_a;
    public final FC field_222738_b;
    private final List<Object> placements;

    public ConfiguredFeature(Feature<FC> feature, FC config) {
        this(feature, config, Collections.emptyList());
    }

    private ConfiguredFeature(Feature<FC> feature, FC config, List<Object> placements) {
        this.field_222737_a = feature;
        this.field_222738_b = config;
        this.placements = placements;
    }

    /**
     * Only appends the placement to a copied list; Minecraft instead wraps the feature in a
     * decorated feature that holds that placement.
     */
    private ConfiguredFeature<FC, F> with(Object placement) {
        List<Object> more = new ArrayList<>(placements);
        more.add(placement);
        return new ConfiguredFeature<>(field_222737_a, field_222738_b, Collections.unmodifiableList(more));
    }

    public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
        return with(placement);
    }

    public ConfiguredFeature<?, ?> func_242728_a() {
        return with("square");
    }

    public ConfiguredFeature<?, ?> func_242731_b(int count) {
        return with("count " + count);
    }

    public ConfiguredFeature<?, ?> func_242729_a(int chance) {
        return with("chance 1/" + chance);
    }
}
