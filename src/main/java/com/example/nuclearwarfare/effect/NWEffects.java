/*
 * Registers one mob effect, "radiation", built by NWRadiationEffect's constructor under the
 * nuclearwarfare namespace, and exposes it as RADIATION for code that applies it.
 */
package com.example.nuclearwarfare.effect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NWEffects {
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(Registries.MOB_EFFECT, "nuclearwarfare");

    public static final DeferredHolder<MobEffect, NWRadiationEffect> RADIATION =
            EFFECTS.register("radiation", NWRadiationEffect::new);
}
