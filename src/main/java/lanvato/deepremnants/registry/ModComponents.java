/*
 * Registers one integer item data component, deepremnants:aegis_charges, saved with item data
 * through Codec.INT and sent to clients as a variable-length int.
 */
package lanvato.deepremnants.registry;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.Identifier;

public class ModComponents {

    /**
     * Stays null until register() runs, so any reader must come after that call.
     */
    public static DataComponentType<Integer> AEGIS_CHARGES;

    public static void register() {
        AEGIS_CHARGES = Registry.register(
                BuiltInRegistries.DATA_COMPONENT_TYPE,
                Identifier.fromNamespaceAndPath("deepremnants", "aegis_charges"),
                DataComponentType.<Integer>builder()
                        .persistent(Codec.INT)
                        .networkSynchronized(ByteBufCodecs.VAR_INT)
                        .build()
        );
    }
}
