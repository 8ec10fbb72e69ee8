// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.fabricmc.fabric.api.client.particle.v1.*;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
	public final List<Particle> particles = new ArrayList<>();

	public <T extends ParticleOptions> void addParticle(T options, double x, double y, double z, double vx, double vy, double vz) {
		// Always creates and keeps the particle here, unlike Minecraft, which hands it to its
		// particle engine.
		particles.add(ParticleProviderRegistry.getInstance().get(options).createParticle(options, this, x, y, z, vx, vy, vz, getRandom()));
	}

	public void tick() {
		particles.forEach(Particle::tick);
		particles.removeIf(p -> !p.isAlive());
	}
}
