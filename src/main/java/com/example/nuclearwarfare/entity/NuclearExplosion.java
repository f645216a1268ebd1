package com.example.nuclearwarfare.entity;

import com.example.nuclearwarfare.effect.NWEffects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Entity representing an active nuclear explosion.
 *
 * <p>Manages the explosion lifecycle:
 * <ul>
 *   <li>Instant explosion damage and block destruction on the first tick</li>
 *   <li>Expansion stage synced to clients each tick</li>
 *   <li>Radiation applied to nearby entities while the entity exists</li>
 *   <li>Removal after the explosion duration (40 ticks)</li>
 * </ul>
 *
 * <p>Radiation mechanics:
 * <ul>
 *   <li><b>Wither range:</b> 60 blocks - Applies wither in addition to sickness effects</li>
 *   <li><b>Radioactive Range:</b> 220 blocks - Radiation, weakness, slowness and hunger</li>
 *   <li>Effect strength and duration scale with distance from center</li>
 * </ul>
 */
public class NuclearExplosion extends Entity {

    private static final EntityDataAccessor<Integer> EXPANSION_STAGE =
            SynchedEntityData.defineId(NuclearExplosion.class, EntityDataSerializers.INT);

    /**
     * Also used as the power passed to explode and the inflation of the damage search box.
     */
    private static final int EXPLOSION_RADIUS = 120; // in blocks

    private static final int FALLOUT_RADIUS = 220;  // in blocks

    /**
     * The entity is discarded once explosionAge passes 40, so this 2400 limit is never the one
     * that stops the radiation.
     */
    private static final int FALLOUT_DURATION = 2400; // 2 minutes (50ms ticks)

    private int explosionAge = 0;

    /**
     * tick discards the entity when explosionAge exceeds this, so it lives for 41 server ticks.
     */
    private int explosionDuration = 40; // 2 secs explosion

    public NuclearExplosion(EntityType<?> entityType, Level level) {
        super(entityType, level);
        // This skips frustum culling so the large explosion stays rendered while its centre is off
        // screen.
        this.noCulling = true;
    }

    /**
     * The owner argument is not stored or used.
     */
    public NuclearExplosion(Level level, LivingEntity owner, double x, double y, double z) {
        this(NWEntities.NUCLEAR_EXPLOSION.get(), level);
        this.setPos(x, y, z);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(EXPANSION_STAGE, 0);
    }

    @Override
    public void tick() {
        super.tick();

        if (!level().isClientSide) {
            // Update explosion age
            explosionAge++;
            // The stage mirrors the age each tick so clients can follow the expansion.
            this.entityData.set(EXPANSION_STAGE, explosionAge);

            // On first tick, deal damage and destroy blocks
            if (explosionAge == 1) {
                // This runs only when the age is exactly 1, so a reloaded entity with a saved age
                // above 1 skips the blast.
                createNuclearExplosion();
            }

            // Spread radiation over time
            if (explosionAge <= FALLOUT_DURATION) {
                spreadRadiation();
            }

            // Remove the explosion entity after its duration
            if (explosionAge > explosionDuration) {
                // The check runs after the radiation pass, so the last tick still spreads
                // radiation before removal.
                this.discard();
            }
        }
    }

    private void createNuclearExplosion() {
        Level level = this.level();
        double x = this.getX();
        double y = this.getY();
        double z = this.getZ();

        // Create the actual explosion in the world (destroys blocks)
        level.explode(null, x, y, z, EXPLOSION_RADIUS, Level.ExplosionInteraction.BLOCK);

        // Damage nearby entities
        level.getEntities(this, this.getBoundingBox().inflate(EXPLOSION_RADIUS)).forEach(entity -> {
            // The search box is square, so corner entities can be up to about 1.7 times the radius
            // away; their damage is then clamped to 0.
            if (entity instanceof LivingEntity livingEntity) {
                double distance = this.distanceTo(entity);
                // Damage falls by 1 point per 2 blocks: 20 blocks gives 20, and 60 or more gives
                // 0.
                float damageAmount = Math.max(0.0F, 30.0F - (float) distance / 2.0F);

                // Damage scales with distance from center
                livingEntity.hurt(damageSources().explosion(this, null), damageAmount);
            }
        });
    }

    private void spreadRadiation() {
        Level level = this.level();

        // Find entities within fallout radius and apply radiation
        level.getEntities(this, this.getBoundingBox().inflate(FALLOUT_RADIUS)).forEach(entity -> {
            if (entity instanceof LivingEntity livingEntity) {
                // Distance is measured between entity positions, not box edges.
                double distance = this.distanceTo(entity);

                // This drops entities in the corners of the cubic box, so the effect area is a
                // sphere of radius 220.
                if (distance < FALLOUT_RADIUS) {
                    // Closer = stronger radiation effect and longer duration
                    int duration = (int) Math.max(200, 1600 - (distance * 4)); // 36-80 seconds based on distance
                    // Under 40 blocks gives amplifier 3, under 100 gives 2, and anything else in
                    // range gives 1.
                    int amplifier = distance < 40 ? 3 : (distance < 100 ? 2 : 1); // Stronger effect closer to blast

                    // Apply radiation sickness (custom effect)
                    livingEntity.addEffect(new MobEffectInstance(
                            NWEffects.RADIATION,
                            duration,
                            amplifier,
                            false,
                            true));

                    // Also apply negative vanilla effects for immediate impact
                    livingEntity.addEffect(new MobEffectInstance(
                            MobEffects.WEAKNESS,
                            duration,
                            amplifier,
                            false,
                            true));

                    livingEntity.addEffect(new MobEffectInstance(
                            MobEffects.MOVEMENT_SLOWDOWN,
                            duration,
                            amplifier,
                            false,
                            true));

                    // Hunger and wither below use a fixed amplifier of 1, regardless of distance.
                    livingEntity.addEffect(new MobEffectInstance(
                            MobEffects.HUNGER,
                            duration,
                            1,
                            false,
                            true));

                    // Close entities also get withered
                    if (distance < 60) {
                        // Within 60 blocks, wither is added on top of the other effects.
                        livingEntity.addEffect(new MobEffectInstance(
                                MobEffects.WITHER,
                                duration,
                                1,
                                false,
                                true));
                    }
                }
            }
        });
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag compound) {
        // Only the age is saved; explosionDuration always restarts at 40 after a reload.
        explosionAge = compound.getInt("ExplosionAge");
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag compound) {
        compound.putInt("ExplosionAge", explosionAge);
    }
}
