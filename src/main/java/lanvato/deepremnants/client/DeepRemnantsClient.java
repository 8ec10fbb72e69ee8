/*
 * Client entry point that registers the sonic ring particle factory and listens for aegis
 * activation packets, drawing three tilted rings of particles around each packet's coordinates.
 */
package lanvato.deepremnants.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.minecraft.client.multiplayer.ClientLevel;

import lanvato.deepremnants.client.particle.SonicRingParticle;
import lanvato.deepremnants.network.AegisActivatedPayload;
import lanvato.deepremnants.registry.ModParticles;

public class DeepRemnantsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ParticleProviderRegistry.getInstance().register(
				ModParticles.SONIC_RING,
				SonicRingParticle.Factory::new);

		ClientPlayNetworking.registerGlobalReceiver(AegisActivatedPayload.TYPE, (payload, context) -> {
			// Spawning is queued on the client's executor so the level is touched from the client
			// thread.
			context.client().execute(() -> {
				ClientLevel level = context.client().level;
				// No level exists while the client is not in a world, so the packet is dropped.
				if (level == null) return;
				spawnShieldRings(level, payload.x(), payload.y(), payload.z());
			});
		});
	}

	private void spawnShieldRings(ClientLevel level, double x, double y, double z) {
		int pointsPerRing = 24;
		double radius = 1.3;
		double centerY = y + 1.0;

		for (int ring = 0; ring < 3; ring++) {
			// Tilts of 0°, 60° and 120° around the X axis spread the three rings evenly through
			// half a turn.
			double tilt = (Math.PI / 3.0) * ring;
			for (int i = 0; i < pointsPerRing; i++) {
				double angle = (2.0 * Math.PI / pointsPerRing) * i;
				// The three velocity slots carry angle, radius and tilt, which the particle
				// factory reads back in that order; 24 points give 15° spacing.
				level.addParticle(ModParticles.SONIC_RING, x, centerY, z, angle, radius, tilt);
			}
		}
	}
}
