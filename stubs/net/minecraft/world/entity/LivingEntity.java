// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
  private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
  private float health = 20.0F;

  protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }

  public float getHealth() { return health; }
  public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }

  public boolean hurt(DamageSources.DamageSource source, float amount) {
    health = Math.max(0.0F, health - amount);
    return true;
  }

  /**
   * Replaces any instance of the same effect outright, unlike Minecraft, which merges the new
   * amplifier and duration into the existing instance.
   */
  public boolean addEffect(MobEffectInstance effect) {
    effects.put(effect.getEffect(), effect);
    return true;
  }

  @Override
  public void tick() {
    for (MobEffectInstance effect : List.copyOf(effects.values())) {
      if (!effect.tick(this)) effects.remove(effect.getEffect());
    }
  }

  @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
  @Override protected void readAdditionalSaveData(CompoundTag tag) {}
  @Override protected void addAdditionalSaveData(CompoundTag tag) {}
}
