// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class SoundEvents {
	public static final SoundEvent WARDEN_SONIC_CHARGE = register("entity.warden.sonic_charge");
	public static final SoundEvent WARDEN_SONIC_BOOM = register("entity.warden.sonic_boom");
	public static final SoundEvent WARDEN_LISTENING = register("entity.warden.listening");
	public static final SoundEvent CROSSBOW_LOADING_END = register("item.crossbow.loading_end");

	private static SoundEvent register(String name) {
		Identifier id = Identifier.withDefaultNamespace(name);
		return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
	}
}
