// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
	public static final Item ARROW = register("arrow", Item::new);
	/**
	 * Minecraft gives the crossbow durability 465 and stack size 1, but bare Properties here leave
	 * maxDamage 0, so hurtAndBreak skips it.
	 */
	public static final Item CROSSBOW = register("crossbow", CrossbowItem::new);
	public static final Item DIAMOND = register("diamond", Item::new);
	public static final Item ECHO_SHARD = register("echo_shard", Item::new);
	public static final Item NETHERITE_SCRAP = register("netherite_scrap", Item::new);
	public static final Item OBSIDIAN = register("obsidian", Item::new);
	public static final Item SCULK = register("sculk", Item::new);
	public static final Item SCULK_CATALYST = register("sculk_catalyst", Item::new);
	public static final Item SCULK_SHRIEKER = register("sculk_shrieker", Item::new);

	private static Item register(String name, Function<Item.Properties, Item> factory) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(new Item.Properties().setId(key)));
	}
}
