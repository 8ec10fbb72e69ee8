/*
 * Registers two sound events in the deepremnants namespace through one helper, storing them in
 * static fields that stay null until register() runs.
 */
package lanvato.deepremnants.registry;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class ModSounds {

    public static SoundEvent SHIELD_THUNDER_1;
    public static SoundEvent SHIELD_THUNDER_2;

    public static void register() {
        SHIELD_THUNDER_1 = registerSound("shield_thunder_1");
        SHIELD_THUNDER_2 = registerSound("shield_thunder_2");
    }

    /**
     * One identifier names both the registry entry and the event itself; a variable-range event's
     * hearing distance scales with its playback volume.
     */
    private static SoundEvent registerSound(String name) {
        Identifier id = Identifier.fromNamespaceAndPath("deepremnants", name);
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id,
                SoundEvent.createVariableRangeEvent(id));
    }
}
