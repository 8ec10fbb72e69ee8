// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.item.component.*;

public final class DataComponents {
	/**
	 * Not registered and given no codec, unlike Minecraft's component.
	 */
	public static final DataComponentType<ChargedProjectiles> CHARGED_PROJECTILES = DataComponentType.<ChargedProjectiles>builder().build();
}
