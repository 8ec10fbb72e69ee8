// Stand-in for Minecraft's shaped and shapeless recipe builders.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class RecipeBuilder {
	private final JsonObject recipe = new JsonObject(), key = new JsonObject(), criteria = new JsonObject();
	private final JsonArray pattern = new JsonArray(), ingredients = new JsonArray();
	private final RecipeCategory category;
	private final Item result;

	RecipeBuilder(String type, RecipeCategory category, Item result) {
		this.category = category;
		this.result = result;
		recipe.addProperty("type", type);
		recipe.addProperty("category", category.bookCategory);
	}

	public RecipeBuilder pattern(String row) { pattern.add(row); return this; }
	public RecipeBuilder define(char symbol, Item item) { key.addProperty(String.valueOf(symbol), id(item)); return this; }
	public RecipeBuilder requires(Item item) { return requires(item, 1); }
	public RecipeBuilder unlockedBy(String name, JsonObject criterion) { criteria.add(name, criterion); return this; }
	public void save(RecipeOutput output) { save(output, id(result)); }

	public RecipeBuilder requires(Item item, int count) {
		for (int i = 0; i < count; i++) ingredients.add(id(item));
		return this;
	}

	/**
	 * Writes both files even with no unlockedBy criterion or a pattern symbol missing from the
	 * key, where Minecraft's builders throw.
	 */
	public void save(RecipeOutput output, String name) {
		Identifier id = Identifier.parse(name);
		if (pattern.isEmpty()) recipe.add("ingredients", ingredients);
		else {
			recipe.add("key", key);
			recipe.add("pattern", pattern);
		}
		recipe.add("result", json("{'count': 1, 'id': '%s'}", id(result)));
		criteria.add("has_the_recipe", json("{'conditions': {'recipe': '%s'}, 'trigger': 'minecraft:recipe_unlocked'}", id));
		JsonArray anyOf = new JsonArray();
		criteria.keySet().forEach(anyOf::add);
		JsonObject advancement = json("{'parent': 'minecraft:recipes/root', 'requirements': [], 'rewards': {'recipes': ['%s']}}", id);
		advancement.add("criteria", criteria);
		advancement.getAsJsonArray("requirements").add(anyOf);
		output.accept("data/" + id.namespace() + "/recipe/" + id.path() + ".json", recipe);
		output.accept("data/" + id.namespace() + "/advancement/recipes/" + category.name().toLowerCase() + "/" + id.path() + ".json", advancement);
	}

	static String id(Item item) { return BuiltInRegistries.ITEM.getKey(item).toString(); }
	static JsonObject json(String format, Object arg) { return JsonParser.parseString(String.format(format, arg)).getAsJsonObject(); }
}
