// Stand-in for Fabric API's FabricDataGenerator: providers, run into one output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.data.*;

public class FabricDataGenerator {
	private final FabricPackOutput output;
	private final List<DataProvider> providers = new ArrayList<>();

	public FabricDataGenerator(Path outputDir) { output = new FabricPackOutput(outputDir); }
	public Pack createPack() { return new Pack(); }
	public void run() throws Exception { for (DataProvider provider : providers) provider.run(); }

	public class Pack {
		public <T extends DataProvider> T addProvider(BiFunction<FabricPackOutput, CompletableFuture<HolderLookup.Provider>, T> factory) {
			// Providers get an empty registry lookup here, where Fabric passes the game's
			// registries.
			T provider = factory.apply(output, CompletableFuture.completedFuture(new HolderLookup.Provider() {}));
			providers.add(provider);
			return provider;
		}
	}
}
