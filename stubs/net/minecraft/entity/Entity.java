// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    private double x;
    private double y;
    private double z;
    private boolean alive = true;
    private final CompoundNBT persistentData = new CompoundNBT();
    private final UUID uuid = UUID.randomUUID();

    public Entity(World world) {
        this.field_70170_p = world;
    }

    /** The entity's id, the same for a player on the server and on the client. */
    public UUID func_110124_au() {
        return uuid;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public void func_70107_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double func_226277_ct_() {
        return x;
    }

    public double func_226278_cu_() {
        return y;
    }

    public double func_226281_cx_() {
        return z;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(x, y, z);
    }

    public boolean func_70089_S() {
        return alive;
    }

    public void func_70106_y() {
        alive = false;
        field_70170_p.removeEntity(this);
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /** Forge: data kept with the entity. */
    public CompoundNBT getPersistentData() {
        return persistentData;
    }
}
