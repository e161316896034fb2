// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.world.gen.feature.template;

/** Which blocks a vein may replace; placing veins is the game's work, not done here. */
public abstract class RuleTest {
}
