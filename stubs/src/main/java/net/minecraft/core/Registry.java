// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
	private final Map<Identifier, T> byId = new HashMap<>();
	private final Map<T, Identifier> ids = new HashMap<>();

	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
		// Overwrites a duplicate id silently, unlike Minecraft's registries, which throw on it.
		registry.byId.put(id, value);
		registry.ids.put(value, id);
		return value;
	}

	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { return register(registry, key.identifier(), value); }
	public T getValue(Identifier id) { return byId.get(id); }
	public Identifier getKey(T value) { return ids.get(value); }
}
