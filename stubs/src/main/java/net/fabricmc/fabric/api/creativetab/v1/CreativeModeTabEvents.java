// Stand-in for Fabric API's creative tab events: one output event per tab.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;

public final class CreativeModeTabEvents {
    private static final Map<ResourceKey<CreativeModeTab>, Event<Consumer<CreativeModeTab.Output>>> EVENTS = new HashMap<>();

    public static Event<Consumer<CreativeModeTab.Output>> modifyOutputEvent(ResourceKey<CreativeModeTab> tab) { return EVENTS.computeIfAbsent(tab, k -> new Event<>()); }
}
