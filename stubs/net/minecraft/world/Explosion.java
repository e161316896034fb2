// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;

/** Its affected positions are those whose block centre lies within its radius, nearest first. */
public class Explosion {
    private final Entity exploder;
    private final List<BlockPos> affectedBlockPositions = new ArrayList<>();

    /**
     * This fills the affected list at once from distance alone and ignores the world, fire and
     * mode. Minecraft's constructor leaves the list empty, and a later step fills it by casting
     * rays weighed by block resistance.
     */
    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, Mode mode) {
        this.exploder = exploder;
        int r = (int) Math.ceil(size);
        for (int dx = -r - 1; dx <= r; dx++) {
            for (int dy = -r - 1; dy <= r; dy++) {
                for (int dz = -r - 1; dz <= r; dz++) {
                    BlockPos pos = new BlockPos(Math.floor(x) + dx, Math.floor(y) + dy, Math.floor(z) + dz);
                    if (distance(pos, x, y, z) <= size) {
                        affectedBlockPositions.add(pos);
                    }
                }
            }
        }
        affectedBlockPositions.sort(Comparator.comparingDouble(pos -> distance(pos, x, y, z)));
    }

    private static double distance(BlockPos pos, double x, double y, double z) {
        double dx = pos.func_177958_n() + 0.5D - x;
        double dy = pos.func_177956_o() + 0.5D - y;
        double dz = pos.func_177952_p() + 0.5D - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public List<BlockPos> func_180343_e() {
        return affectedBlockPositions;
    }

    @Nullable
    public Entity getExploder() {
        return exploder;
    }

    @Nullable
    public LivingEntity func_94613_c() {
        return exploder instanceof LivingEntity ? (LivingEntity) exploder : null;
    }

    public enum Mode {
        NONE,
        BREAK,
        DESTROY
    }
}
