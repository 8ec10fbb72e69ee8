// Stand-in for Minecraft's Particle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.world.phys.*;

public abstract class Particle {
	protected double x, y, z, xo, yo, zo;
	protected int age, lifetime = 20;
	protected boolean hasPhysics = true;
	protected float gravity;
	private boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.x = xo = x;
		this.y = yo = y;
		this.z = zo = z;
	}

	/**
	 * Only ages the particle, unlike Minecraft, whose tick also applies gravity and moves it.
	 */
	public void tick() { if (++age >= lifetime) remove(); }
	public void remove() { removed = true; }
	public boolean isAlive() { return !removed; }
	public Vec3 getPos() { return new Vec3(x, y, z); }
}
