// Stand-in for Minecraft's SimpleParticleType.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
	public final boolean alwaysShow;

	public SimpleParticleType(boolean alwaysShow) { this.alwaysShow = alwaysShow; }
}
