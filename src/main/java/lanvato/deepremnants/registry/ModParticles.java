/*
 * Registers one particle type, deepremnants:sonic_ring, as a simple particle with no extra
 * parameters, and keeps it in a static field that is null until register() runs.
 */
package lanvato.deepremnants.registry;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class ModParticles {

    public static SimpleParticleType SONIC_RING;

    public static void register() {
        SONIC_RING = Registry.register(
                BuiltInRegistries.PARTICLE_TYPE,
                Identifier.fromNamespaceAndPath("deepremnants", "sonic_ring"),
                FabricParticleTypes.simple(false));
    }
}
