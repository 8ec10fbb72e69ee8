// Stand-in for Minecraft's ChargedProjectiles.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.world.item.*;

public record ChargedProjectiles(List<ItemStackTemplate> items) {
	public static ChargedProjectiles of(ItemStackTemplate item) { return new ChargedProjectiles(List.of(item)); }
	public boolean isEmpty() { return items.isEmpty(); }
}
