// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class ParticleTypes {
	public static final SimpleParticleType SCULK_SOUL = register("sculk_soul");
	public static final SimpleParticleType SCULK_CHARGE_POP = register("sculk_charge_pop");
	public static final SimpleParticleType SONIC_BOOM = register("sonic_boom");

	private static SimpleParticleType register(String name) { return Registry.register(BuiltInRegistries.PARTICLE_TYPE, Identifier.withDefaultNamespace(name), new SimpleParticleType(true)); }
}
