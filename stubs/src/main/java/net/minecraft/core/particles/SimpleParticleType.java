// Stand-in for Minecraft's SimpleParticleType: the type is its own options.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
    public final boolean alwaysShow;

    public SimpleParticleType(boolean alwaysShow) { this.alwaysShow = alwaysShow; }
}
