// Stand-in for Minecraft's RecipeOutput.
package net.minecraft.data.recipes;

import com.google.gson.*;

public interface RecipeOutput {
	void accept(String path, JsonObject json);
}
