/*
 * Client particle that orbits a fixed center on a tilted circle, fading in and out over a 60-tick
 * life. The factory reuses the three velocity arguments as start angle, radius and tilt; each tick
 * advances the angle, recomputes the position on the ring and refreshes the sprite by age.
 */
package lanvato.deepremnants.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;

/**
 * A floating particle that circles in a ring path around a center point.
 * Used to visualise the aegis shield activation around the player.
 */
@Environment(EnvType.CLIENT)
public class SonicRingParticle extends SingleQuadParticle {
    private final SpriteSet sprites;
    private final double centerX, centerY, centerZ;
    private final double radius;
    private final double tilt;  // tilts the ring plane around the X axis
    /**
     * The only changing orbit state, advanced by ANGULAR_SPEED each tick.
     */
    private double angle;

    private static final double ANGULAR_SPEED = 2.0 * Math.PI / 40.0; // full rotation over 40 ticks

    protected SonicRingParticle(ClientLevel level, double x, double y, double z,
                                 double angle, double radius, double tilt, SpriteSet sprites) {
        // Zero velocity because motion comes from the orbit, not physics; the spawn point becomes
        // the ring center.
        super(level, x, y, z, 0.0, 0.0, 0.0, sprites.first());
        this.sprites = sprites;
        this.centerX = x;
        this.centerY = y;
        this.centerZ = z;
        this.radius = radius;
        this.tilt = tilt;
        this.angle = angle;
        this.rCol = 0.0f;
        this.gCol = 0.55f;
        this.bCol = 0.65f;
        this.alpha = 0.9f;
        // 60 ticks at 40 ticks per turn gives one and a half revolutions.
        this.lifetime = 60;
        this.hasPhysics = false;
        this.gravity = 0.0f;
        this.quadSize = 0.08f;
        updatePosition();
        this.setSpriteFromAge(sprites);
    }

    /**
     * Takes the unit circle point (cos a, sin a, 0), rotates it about the X axis by tilt and
     * scales by radius; e.g. angle π/2, tilt π/3, radius 1.3 give offsets 0, 0.65 and about 1.13.
     */
    private void updatePosition() {
        double rx = Math.cos(angle);
        double ry = Math.sin(angle) * Math.cos(tilt);
        double rz = Math.sin(angle) * Math.sin(tilt);
        // Previous position kept for render interpolation; on the constructor's call it is the
        // center.
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        this.x = centerX + rx * radius;
        this.y = centerY + ry * radius;
        this.z = centerZ + rz * radius;
    }

    @Override
    public void tick() {
        ++this.age;
        // Fades in over ticks 1 to 4 (alpha 0.18 to 0.72) and out after tick 48, reaching 0 at 60;
        // e.g. age 54 gives 6/12 × 0.9 = 0.45.
        if (this.age < 5) {
            this.alpha = (this.age / 5f) * 0.9f;
        } else if (this.age > this.lifetime - 12) {
            this.alpha = ((this.lifetime - this.age) / 12f) * 0.9f;
        }
        this.angle += ANGULAR_SPEED;
        updatePosition();
        this.setSpriteFromAge(sprites);
        if (this.age >= this.lifetime) {
            this.remove();
        }
    }

    @Override
    public Layer getLayer() {
        // Translucent so the changing alpha is blended.
        return Layer.TRANSLUCENT;
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Factory(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level,
                double x, double y, double z, double vx, double vy, double vz, RandomSource random) {
            return new SonicRingParticle(level, x, y, z, vx, vy, vz, sprites);
        }
    }
}
