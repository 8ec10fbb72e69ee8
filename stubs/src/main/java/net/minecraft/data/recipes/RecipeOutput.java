// Stand-in for Minecraft's RecipeOutput: takes each file of a recipe, by its path in the pack.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

public interface RecipeOutput {
    void accept(String path, JsonObject json);
}
