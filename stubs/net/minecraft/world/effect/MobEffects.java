// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
  public static final Holder<MobEffect> WEAKNESS = harmful(), MOVEMENT_SLOWDOWN = harmful(), HUNGER = harmful(),
      WITHER = harmful();

  private static Holder<MobEffect> harmful() {
    MobEffect effect = new MobEffect(MobEffectCategory.HARMFUL, 0);
    return () -> effect;
  }
}
