// Stand-in for Fabric API's FabricDataGenerator: packs of providers, run into one output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;

public class FabricDataGenerator {
    private final FabricPackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public FabricDataGenerator(Path outputDir) { output = new FabricPackOutput(outputDir); }
    public Pack createPack() { return new Pack(); }
    public void run() throws Exception { for (DataProvider provider : providers) provider.run(); }

    public class Pack {
        public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, CompletableFuture.completedFuture(new HolderLookup.Provider() {}));
            providers.add(provider);
            return provider;
        }

        public interface RegistryDependentFactory<T extends DataProvider> {
            T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries);
        }
    }
}
