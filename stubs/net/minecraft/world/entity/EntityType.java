// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
  public static final EntityType<Player> PLAYER = new EntityType<>(0.6F, 1.8F);

  final float width, height;

  private EntityType(float width, float height) {
    this.width = width;
    this.height = height;
  }

  public static class Builder<T extends Entity> {
    private float width, height;

    /**
     * The factory and category are ignored, so the built type cannot create entities, unlike
     * Minecraft.
     */
    public static <T extends Entity> Builder<T> of(BiFunction<EntityType<T>, Level, T> factory, MobCategory category) { return new Builder<>(); }
    public Builder<T> clientTrackingRange(int range) { return this; }
    public Builder<T> updateInterval(int interval) { return this; }
    public EntityType<T> build(String id) { return new EntityType<>(width, height); }

    public Builder<T> sized(float width, float height) {
      this.width = width;
      this.height = height;
      return this;
    }
  }
}
