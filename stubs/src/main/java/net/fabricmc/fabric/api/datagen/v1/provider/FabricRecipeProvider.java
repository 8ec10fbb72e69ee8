// Stand-in for Fabric API's FabricRecipeProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.nio.file.*;
import java.util.concurrent.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.data.recipes.*;

public abstract class FabricRecipeProvider implements DataProvider {
	private final FabricPackOutput output;
	private final CompletableFuture<HolderLookup.Provider> registriesLookup;

	public FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesLookup) {
		this.output = output;
		this.registriesLookup = registriesLookup;
	}

	protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput exporter);

	@Override
	public void run() throws Exception {
		createRecipeProvider(registriesLookup.get(), (path, json) -> {
			try {
				Path file = output.root().resolve(path);
				Files.createDirectories(file.getParent());
				// Writes compact, unsorted JSON through toString, where the game's data providers
				// save sorted, indented JSON through a cache.
				Files.writeString(file, json.toString());
			} catch (Exception e) {
				throw new IllegalStateException(path, e);
			}
		}).buildRecipes();
	}
}
