package com.example.nuclearwarfare.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Radiation sickness effect that deals damage over time.
 * Stronger amplifiers cause faster damage tick rates.
 */
public class NWRadiationEffect extends MobEffect {
    public NWRadiationEffect() {
        super(MobEffectCategory.HARMFUL, 0x4FA64F); // Toxic green color
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        // Apply damage: 2 + amplifier damage points per damage interval
        float damage = 2.0F + amplifier;
        // Damage is 2 plus the amplifier, so amplifier 3 deals 5 points on each damaging tick.
        entity.hurt(entity.damageSources().magic(), damage);
        // Returning true keeps the effect active after each application.
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Amplifier 0 = every 20 ticks (1 second)
        // Amplifier 1 = every 17 ticks (~0.85 seconds)
        // Amplifier 2 = every 14 ticks (~0.7 seconds)
        // Amplifier 3 = every 11 ticks (~0.55 seconds)
        int interval = Math.max(6, 20 - amplifier * 3);
        // The floor of 6 is only reached from amplifier 5 upward; for example, amplifier 5 gives
        // 20 - 15 = 5, raised to 6.
        return duration % interval == 0;
    }
}
