// Stand-in for Minecraft's CreativeModeTab: its contents are what the tab's output event adds.
package net.minecraft.world.item;

import java.util.*;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.resources.ResourceKey;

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
