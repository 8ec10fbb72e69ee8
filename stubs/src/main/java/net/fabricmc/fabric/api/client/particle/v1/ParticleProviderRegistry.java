// Stand-in for Fabric API's ParticleProviderRegistry.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.*;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;

public final class ParticleProviderRegistry {
	private static final ParticleProviderRegistry INSTANCE = new ParticleProviderRegistry();
	private final Map<ParticleOptions, ParticleProvider<?>> providers = new HashMap<>();

	public static ParticleProviderRegistry getInstance() { return INSTANCE; }
	/**
	 * Builds the provider at once with its sprites, whereas Fabric defers that until the client
	 * loads particle sprites.
	 */
	public void register(SimpleParticleType type, PendingParticleFactory<SimpleParticleType> factory) { providers.put(type, factory.create(SpriteSet.load(BuiltInRegistries.PARTICLE_TYPE.getKey(type)))); }
	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> ParticleProvider<T> get(T options) { return (ParticleProvider<T>) providers.get(options); }

	public interface PendingParticleFactory<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
