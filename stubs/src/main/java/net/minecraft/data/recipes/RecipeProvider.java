// Stand-in for Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;

public abstract class RecipeProvider {
	/**
	 * Ignores both arguments, where Minecraft's provider keeps them for its builder helpers.
	 */
	protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {}

	public abstract void buildRecipes();
	protected RecipeBuilder shaped(RecipeCategory category, Item result) { return new RecipeBuilder("minecraft:crafting_shaped", category, result); }
	protected RecipeBuilder shapeless(RecipeCategory category, Item result) { return new RecipeBuilder("minecraft:crafting_shapeless", category, result); }
	protected String getHasName(Item item) { return "has_" + BuiltInRegistries.ITEM.getKey(item).path(); }
	protected JsonObject has(Item item) { return RecipeBuilder.json("{'conditions': {'items': [{'items': '%s'}]}, 'trigger': 'minecraft:inventory_changed'}", RecipeBuilder.id(item)); }
}
