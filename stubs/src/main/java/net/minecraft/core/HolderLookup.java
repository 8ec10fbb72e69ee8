// Stand-in for Minecraft's HolderLookup: the registries given to data generation.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
