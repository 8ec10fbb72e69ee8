/*
 * Common entry point that, on load, registers the mod's components, items, particles and sounds in
 * that order, then hooks up the aegis event handler and logs a single line when done.
 */
package lanvato.deepremnants;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lanvato.deepremnants.event.AegisEventHandler;
import lanvato.deepremnants.registry.ModComponents;
import lanvato.deepremnants.registry.ModItems;
import lanvato.deepremnants.registry.ModParticles;
import lanvato.deepremnants.registry.ModSounds;

public class DeepRemnants implements ModInitializer {
    public static final String MOD_ID = "deepremnants";

    /**
     * Public so other classes can log under the mod id.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModComponents.register();
        ModItems.register();
        ModParticles.register();
        ModSounds.register();
        AegisEventHandler.register();
        LOGGER.info("Deep Remnants initialised.");
    }
}
