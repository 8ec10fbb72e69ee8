// Stand-in for Minecraft's RecipeCategory, with the recipe book's category.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    COMBAT("equipment");

    final String bookCategory;

    RecipeCategory(String bookCategory) { this.bookCategory = bookCategory; }
}
