// Stand-in for Minecraft's CrossbowItem: charged while it holds projectiles.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.component.ChargedProjectiles;

public class CrossbowItem extends Item {
    public CrossbowItem(Properties properties) { super(properties); }

    public static boolean isCharged(ItemStack stack) {
        ChargedProjectiles projectiles = stack.get(DataComponents.CHARGED_PROJECTILES);
        return projectiles != null && !projectiles.isEmpty();
    }
}
