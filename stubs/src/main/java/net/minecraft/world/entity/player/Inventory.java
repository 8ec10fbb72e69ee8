// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public class Inventory {
	private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	public int selected;

	public List<ItemStack> getNonEquipmentItems() { return items; }
	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
}
