// Stand-in for Minecraft's RecipeCategory.
package net.minecraft.data.recipes;

public enum RecipeCategory {
	COMBAT("equipment");

	final String bookCategory;

	RecipeCategory(String bookCategory) { this.bookCategory = bookCategory; }
}
