// Stand-in for Fabric API's FabricParticleTypes.
package net.fabricmc.fabric.api.particle.v1;

import net.minecraft.core.particles.*;

public final class FabricParticleTypes {
	public static SimpleParticleType simple(boolean alwaysShow) { return new SimpleParticleType(alwaysShow); }
}
