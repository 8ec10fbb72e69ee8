/*
 * Implements a crossbow-style weapon that is charged by holding use and fires a hitscan sonic
 * beam. While use is held, particle spirals build around the player. Releasing after CHARGE_TICKS
 * sets a placeholder charged-projectiles component, so the inherited isCharged check reports the
 * item as loaded. The next use removes that marker and fires a beam. The beam raycasts up to
 * BEAM_RANGE blocks, hurts the first living entity with sonic boom damage, draws a particle trail
 * to the hit point, plays sounds, costs one durability and starts a cooldown. Leaving the main
 * hand clears the loaded state.
 */
package lanvato.deepremnants.item;

import java.util.function.Consumer;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ChargedProjectiles;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class SonicCannonItem extends CrossbowItem {

    /**
     * This is the minimum hold, checked on release; onUseTick also stops its effects once the hold
     * passes this count.
     */
    public static final int CHARGE_TICKS = 33; // ~1.65 seconds
    private static final int COOLDOWN_TICKS = 140; // ~7 seconds
    private static final float SONIC_BOOM_DAMAGE = 30.0f;
    /**
     * Measured in blocks; the raycast also uses its square (225) as the distance limit.
     */
    private static final double BEAM_RANGE = 15.0;

    /**
     * The placeholder arrow is never shot; it only marks the stack as loaded.
     */
    private static final ChargedProjectiles CHARGED_MARKER =
            ChargedProjectiles.of(new ItemStackTemplate(Items.ARROW));

    public SonicCannonItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // The marker is removed before firing so a loaded shot cannot repeat, while the beam and
        // the cooldown run only on the server.
        if (isCharged(stack)) {
            // Dump energy immediately
            stack.remove(DataComponents.CHARGED_PROJECTILES);
            if (level instanceof ServerLevel serverLevel) {
                fireSonicBeam(serverLevel, player, stack, hand);
                // The cooldown is keyed to this stack's item, so it blocks both recharging and
                // firing for 140 ticks.
                player.getCooldowns().addCooldown(stack, COOLDOWN_TICKS);
            }
            return InteractionResult.CONSUME;
        }

        // When not loaded, use starts, and the remaining use duration then counts down from
        // getUseDuration.
        player.startUsingItem(hand);
        if (level instanceof ServerLevel) {
            level.playSound(null, player.blockPosition(),
                    SoundEvents.WARDEN_SONIC_CHARGE, SoundSource.PLAYERS, 1.0F, 1.0F);
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public ItemUseAnimation getUseAnimation(ItemStack stack) {
        return ItemUseAnimation.CROSSBOW;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        // 72000 ticks is long enough that use lasts until the player lets go; releaseUsing, not
        // finishing, is what completes the charge.
        return 72000;
    }

    @Override
    public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
        if (!(livingEntity instanceof Player player)) return;
        if (!(level instanceof ServerLevel serverLevel)) return;

        // Elapsed ticks are the full duration minus what remains; for example, a remaining 71990
        // gives 10.
        int chargedTicks = getUseDuration(stack, livingEntity) - remainingUseDuration;

        if (chargedTicks > CHARGE_TICKS) return;

        // For example, 10 / 33 ≈ 0.30, and the clamp keeps the value within 0..1.
        float progress = Mth.clamp((float) chargedTicks / CHARGE_TICKS, 0.0f, 1.0f);

        // Sculk soul spiral orbiting around the player
        double angle = chargedTicks * 0.5;
        // Over the charge the radius shrinks from 1.1 to 0.5 and the height rises from 0.3 to 1.5,
        // while the angle advances 0.5 rad per tick; at progress 0.30 that gives a radius of 0.92
        // and a height of 0.66.
        double radius = 1.1 - 0.6 * progress;
        double height = 0.3 + 1.2 * progress;

        spawnSpiralParticle(serverLevel, player, angle, radius, height);
        // A second particle offset by π sits on the opposite side, giving a two-armed spiral.
        spawnSpiralParticle(serverLevel, player, angle + Math.PI, radius, height);

        // Occasional charge popping particle, more frequent as the charge builds
        if (serverLevel.getRandom().nextFloat() < progress * progress * 0.6f) {
            Vec3 eye = player.getEyePosition();
            Vec3 look = player.getLookAngle();
            serverLevel.sendParticles(ParticleTypes.SCULK_CHARGE_POP,
                    eye.x + look.x * 0.7, eye.y, eye.z + look.z * 0.7,
                    0, 0, 0, 0, 1);
        }
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Returns the stack untouched, so finishing use changes nothing.
        return stack;
    }

    @Override
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity user, int timeLeft) {
        // Elapsed ticks are computed the same way as in onUseTick.
        int usedTicks = getUseDuration(stack, user) - timeLeft;

        // Shorter holds do nothing, and an item that is already loaded is not loaded again.
        if (usedTicks >= CHARGE_TICKS && !isCharged(stack)) {
            stack.set(DataComponents.CHARGED_PROJECTILES, CHARGED_MARKER);
            if (level instanceof ServerLevel) {
                level.playSound(null, user.getX(), user.getY(), user.getZ(),
                        SoundEvents.CROSSBOW_LOADING_END, user.getSoundSource(), 1.0f, 1.0f);
            }
        }

        return false;
    }

    @Override
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
        // Only allow charge in main hand
        if (slot != EquipmentSlot.MAINHAND && isCharged(stack)) {
            stack.remove(DataComponents.CHARGED_PROJECTILES);
        }
    }

    private void spawnSpiralParticle(ServerLevel level, Player player,
                                      double angle, double radius, double height) {
        double px = player.getX() + Math.cos(angle) * radius;
        double pz = player.getZ() + Math.sin(angle) * radius;
        double py = player.getY() + height;
        // With a count of 0, the three offset values act as a motion direction scaled by the final
        // speed, giving each soul a slow upward drift of 0.01.
        level.sendParticles(ParticleTypes.SCULK_SOUL,
                px, py, pz, 0, 0, 0.01, 0, 1);
    }

    // ===== Firing Logic =====

    private void fireSonicBeam(ServerLevel level, Player player, ItemStack stack, InteractionHand hand) {
        // Origin ring — sculk soul particles blast outward from the player
        spawnFireParticles(level, player);

        Vec3 lookVec = player.getLookAngle();
        Vec3 start = player.getEyePosition();
        // The end point lies BEAM_RANGE blocks along the look direction from the eyes.
        Vec3 end = start.add(lookVec.scale(BEAM_RANGE));

        // Raycast for entity hits
        EntityHitResult entityHit = ProjectileUtil.getEntityHitResult(
                player, start, end,
                player.getBoundingBox().expandTowards(lookVec.scale(BEAM_RANGE)).inflate(1.0),
                e -> e != player && e instanceof LivingEntity,
                BEAM_RANGE * BEAM_RANGE);

        double travelDistance = BEAM_RANGE;
        LivingEntity target = null;

        // Only the nearest hit counts, and the trail is cut short at it; a target 6 blocks away
        // stops the trail at 6.
        if (entityHit != null) {
            target = (LivingEntity) entityHit.getEntity();
            travelDistance = start.distanceTo(entityHit.getLocation());
            // One target per shot; the beam does not pierce.
            target.hurt(level.damageSources().sonicBoom(player), SONIC_BOOM_DAMAGE);
        }

        // Spawn sonic boom particle trail from player to travel distance
        spawnSonicBoomTrail(level, start, lookVec, travelDistance);

        // Sound at the player
        level.playSound(null, player.blockPosition(),
                SoundEvents.WARDEN_SONIC_BOOM, SoundSource.PLAYERS, 2.0f, 1.0f);

        // Sound at the target
        if (target != null) {
            // A second boom plays at the target, under the HOSTILE source rather than PLAYERS.
            level.playSound(null, target.blockPosition(),
                    SoundEvents.WARDEN_SONIC_BOOM, SoundSource.HOSTILE, 1.5f, 1.0f);
        }

        // Each shot costs one durability, and the hand tells the break logic which held item to
        // remove.
        stack.hurtAndBreak(1, player, hand);
    }

    private void spawnSonicBoomTrail(ServerLevel level, Vec3 start, Vec3 direction, double distance) {
        double step = 1.25;
        // Particles are placed every 1.25 blocks, starting one step out; a full 15-block beam
        // gives 12, and a hit closer than 1.25 blocks gives none.
        for (double d = step; d <= distance; d += step) {
            Vec3 pos = start.add(direction.scale(d));
            level.sendParticles(ParticleTypes.SONIC_BOOM,
                    pos.x, pos.y, pos.z, 0, direction.x, direction.y, direction.z, 1.0);
        }
    }

    private void spawnFireParticles(ServerLevel level, Player player) {
        // Ring of soul particles around the player
        int count = 24;
        for (int i = 0; i < count; i++) {
            // The 24 particles sit evenly 15° apart on a 0.9-block ring at 0.8 above the feet,
            // each moving outward at 0.02 and up at 0.05.
            double angle = (2.0 * Math.PI / count) * i;
            double r = 0.9;
            double px = player.getX() + Math.cos(angle) * r;
            double pz = player.getZ() + Math.sin(angle) * r;
            level.sendParticles(ParticleTypes.SCULK_SOUL,
                    px, player.getY() + 0.8, pz, 0,
                    Math.cos(angle) * 0.02, 0.05, Math.sin(angle) * 0.02, 1);
        }

        // Forward burst of charge popping
        Vec3 look = player.getLookAngle();
        // Eight pops start half a block ahead at eye height, pushed along the horizontal look
        // direction with small random jitter on each axis.
        for (int i = 0; i < 8; i++) {
            level.sendParticles(ParticleTypes.SCULK_CHARGE_POP,
                    player.getX() + look.x * 0.5,
                    player.getEyeY(),
                    player.getZ() + look.z * 0.5,
                    0,
                    look.x * 0.2 + (Math.random() - 0.5) * 0.05,
                    (Math.random() - 0.5) * 0.05,
                    look.z * 0.2 + (Math.random() - 0.5) * 0.05,
                    1);
        }
    }

    // ===== Tooltip =====

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context,
                                TooltipDisplay display, Consumer<Component> lines, TooltipFlag flag) {
        // The tooltip adds two fixed translated lines that do not depend on the stack's state.
        lines.accept(Component.translatable("item.deepremnants.sonic_cannon.hint"));
        lines.accept(Component.translatable("item.deepremnants.sonic_cannon.damage"));
    }
}
