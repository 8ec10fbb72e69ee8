// Stand-in for Fabric API's creative tab events.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import java.util.function.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public final class CreativeModeTabEvents {
	private static final Map<ResourceKey<CreativeModeTab>, Event<Consumer<CreativeModeTab.Output>>> EVENTS = new HashMap<>();

	public static Event<Consumer<CreativeModeTab.Output>> modifyOutputEvent(ResourceKey<CreativeModeTab> tab) { return EVENTS.computeIfAbsent(tab, k -> new Event<>()); }
}
