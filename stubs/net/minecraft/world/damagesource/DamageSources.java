// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
  public record DamageSource(String type) {}

  /**
   * Both entities are ignored here, unlike Minecraft, where the returned source carries them.
   */
  public DamageSource explosion(Entity source, Entity attacker) { return new DamageSource("explosion"); }
  public DamageSource magic() { return new DamageSource("magic"); }
}
