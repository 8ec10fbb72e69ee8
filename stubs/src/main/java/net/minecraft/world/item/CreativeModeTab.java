// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import net.fabricmc.fabric.api.creativetab.v1.*;
import net.minecraft.resources.*;

public final class CreativeModeTab {
	public interface Output {
		void accept(Item item);
	}

	public static List<Item> buildContents(ResourceKey<CreativeModeTab> tab) {
		List<Item> items = new ArrayList<>();
		CreativeModeTabEvents.modifyOutputEvent(tab).listeners.forEach(l -> l.accept(items::add));
		return items;
	}
}
