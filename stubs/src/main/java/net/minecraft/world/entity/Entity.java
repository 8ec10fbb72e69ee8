// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	protected final Level level;
	private double x, y, z;
	private float yRot, xRot;

	protected Entity(Level level) { this.level = level; }
	public Level level() { return level; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	/**
	 * Fixed 1.62 for every entity, unlike Minecraft's per-entity eye height.
	 */
	public double getEyeY() { return y + 1.62; }
	public Vec3 position() { return new Vec3(x, y, z); }
	public Vec3 getEyePosition() { return new Vec3(x, getEyeY(), z); }
	public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	/**
	 * Fixed 0.6-wide, 1.8-tall box, unlike Minecraft's per-entity dimensions.
	 */
	public AABB getBoundingBox() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
	public float distanceTo(Entity other) { return (float) position().distanceTo(other.position()); }
	public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
	public RandomSource getRandom() { return level.getRandom(); }

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yRot;
		this.xRot = xRot;
	}

	/** Yaw 0 looks along +Z; pitch is positive downwards. */
	public Vec3 getLookAngle() {
		double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
}
