// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
  private final EntityType<?> type;
  private final Level level;
  protected final SynchedEntityData entityData = new SynchedEntityData.Builder();
  public boolean noCulling;
  private double x, y, z;
  private boolean removed;

  public Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
    defineSynchedData((SynchedEntityData.Builder) entityData);
  }

  protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
  protected abstract void readAdditionalSaveData(CompoundTag tag);
  protected abstract void addAdditionalSaveData(CompoundTag tag);

  public void tick() {}
  public Level level() { return level; }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }

  public void setPos(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public AABB getBoundingBox() {
    double half = type.width / 2.0;
    return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
  }

  public double distanceToSqr(Vec3 pos) {
    double dx = x - pos.x(), dy = y - pos.y(), dz = z - pos.z();
    return dx * dx + dy * dy + dz * dz;
  }

  public float distanceTo(Entity other) { return (float) Math.sqrt(distanceToSqr(new Vec3(other.x, other.y, other.z))); }
  /**
   * A new instance each call, unlike Minecraft, which returns the level's shared one.
   */
  public DamageSources damageSources() { return new DamageSources(); }
  public void discard() { removed = true; }
  public boolean isRemoved() { return removed; }

  /**
   * Writes only the subclass data, unlike Minecraft, which also saves position, motion and other
   * base fields.
   */
  public CompoundTag saveWithoutId(CompoundTag tag) {
    addAdditionalSaveData(tag);
    return tag;
  }

  public void load(CompoundTag tag) { readAdditionalSaveData(tag); }
}
