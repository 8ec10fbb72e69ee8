// Stand-in for Minecraft's CrossbowItem.
package net.minecraft.world.item;

import net.minecraft.core.component.*;
import net.minecraft.world.item.component.*;

public class CrossbowItem extends Item {
	public CrossbowItem(Properties properties) { super(properties); }

	public static boolean isCharged(ItemStack stack) {
		ChargedProjectiles projectiles = stack.get(DataComponents.CHARGED_PROJECTILES);
		return projectiles != null && !projectiles.isEmpty();
	}
}
