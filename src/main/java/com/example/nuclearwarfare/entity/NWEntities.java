/*
 * Registers the entity type for NuclearExplosion under the nuclearwarfare namespace.
 * NuclearExplosion's position-taking constructor reads NUCLEAR_EXPLOSION.get(), so an explosion
 * can only be spawned after this register has run.
 */
package com.example.nuclearwarfare.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NWEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "nuclearwarfare");

    /**
     * Uses a 32-by-32 hitbox and a client tracking range of 256 chunks. The update interval of
     * Integer.MAX_VALUE means position packets are effectively never re-sent after spawn.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<NuclearExplosion>> NUCLEAR_EXPLOSION =
            ENTITY_TYPES.register("nuclear_explosion", () ->
                    EntityType.Builder.<NuclearExplosion>of(NuclearExplosion::new, MobCategory.MISC)
                            .sized(32.0F, 32.0F)
                            .clientTrackingRange(256)
                            .updateInterval(Integer.MAX_VALUE)
                            .build("nuclear_explosion"));
}
