// Stand-in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;

public final class DamageTypes {
	public static final ResourceKey<DamageType> GENERIC = key("generic"), SONIC_BOOM = key("sonic_boom");

	private static ResourceKey<DamageType> key(String name) { return new ResourceKey<>(Identifier.withDefaultNamespace("damage_type"), Identifier.withDefaultNamespace(name)); }
}
