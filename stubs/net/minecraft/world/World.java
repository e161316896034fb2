// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

/** Block states by position (air where none was set), the entities added, the sounds and particles played, and settable rain, light and biome. */
public class World implements IBlockReader {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    public final List<IParticleData> particles = new ArrayList<>();
    private final Map<BlockPos, Integer> light = new HashMap<>();
    private boolean raining;
    private Biome biome = new Biome(Biome.RainType.RAIN);

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /**
     * Flags are ignored here, and the result is true even when the state does not change.
     * Minecraft returns false for an unchanged state and uses the flags for neighbour updates and
     * client sync.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        if (state.func_196958_f()) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /** Sets air; no caller here asks for drops. */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        if (func_180495_p(pos).func_196958_f()) {
            return false;
        }
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public boolean func_217376_c(Entity entity) {
        entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    /**
     * This tests only whether each entity's position lies inside the box, while Minecraft tests
     * whether the entity's bounding box intersects it.
     */
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        return entities.stream()
                .filter(type::isInstance)
                .filter(e -> box.func_72318_a(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_()))
                .map(e -> (T) type.cast(e))
                .collect(Collectors.toList());
    }

    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public void func_195590_a(IParticleData particle, boolean forceAlwaysRender, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(particle);
    }

    /** Light level at pos, 15 unless set. */
    public int func_201696_r(BlockPos pos) {
        return light.getOrDefault(pos, 15);
    }

    public void setLight(BlockPos pos, int level) {
        light.put(pos, level);
    }

    public boolean func_72896_J() {
        return raining;
    }

    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    public Biome func_226691_t_(BlockPos pos) {
        return biome;
    }

    public void setBiome(Biome biome) {
        this.biome = biome;
    }

    /** Creates the explosion and lets the host carry it out. */
    public Explosion func_217398_a(@Nullable Entity entity, double x, double y, double z, float strength, boolean causesFire, Explosion.Mode mode) {
        Explosion explosion = new Explosion(this, entity, x, y, z, strength, causesFire, mode);
        GameActions.explode(this, explosion);
        return explosion;
    }
}
