/*
 * Generates the mod's crafting recipes during data generation: a shaped Depth Aegis recipe, a
 * shapeless recharge that turns an empty aegis plus five echo shards back into a ready one, and a
 * shaped Sonic Cannon recipe. Fabric passes in the output and registry lookup future, then calls
 * createRecipeProvider, whose anonymous RecipeProvider writes each recipe to the exporter from
 * buildRecipes.
 */
package lanvato.deepremnants.client;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.item.Items;

import lanvato.deepremnants.registry.ModItems;

public class ModRecipeProvider extends FabricRecipeProvider {
    public ModRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesLookup) {
        super(output, registriesLookup);
    }

    @Override
    public String getName() {
        // Name the data generator reports for this provider.
        return "Recipes";
    }

    @Override
    protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput exporter) {
        // The anonymous subclass only supplies buildRecipes; the registries and exporter it works
        // with are the ones passed in here.
        return new RecipeProvider(registries, exporter) {
            // The recharge recipe is saved under an explicit id because it outputs the same item
            // as the shaped aegis recipe, whose id is derived from that item, so the two would
            // otherwise clash.
            @Override
            public void buildRecipes() {
                // Depth Aegis — SOS / DKD / SOS
                shaped(RecipeCategory.COMBAT, ModItems.DEPTH_AEGIS)
                        .pattern("SOS")
                        .pattern("DKD")
                        .pattern("SOS")
                        .define('S', Items.SCULK)
                        .define('O', Items.OBSIDIAN)
                        .define('D', Items.DIAMOND)
                        .define('K', Items.SCULK_SHRIEKER)
                        .unlockedBy(getHasName(Items.SCULK_SHRIEKER), has(Items.SCULK_SHRIEKER))
                        .save(exporter);

                // Recharge Depth Aegis: Empty Depth Aegis + 5 Echo Shards = ready Depth Aegis
                shapeless(RecipeCategory.COMBAT, ModItems.DEPTH_AEGIS)
                        .requires(ModItems.DEPTH_AEGIS_EMPTY)
                        .requires(Items.ECHO_SHARD, 5)
                        .unlockedBy(getHasName(ModItems.DEPTH_AEGIS_EMPTY), has(ModItems.DEPTH_AEGIS_EMPTY))
                        .save(exporter, "deepremnants:depth_aegis_recharge");

                // Sonic Cannon — ECE / NRN / ECE
                shaped(RecipeCategory.COMBAT, ModItems.SONIC_CANNON)
                        .pattern("ECE")
                        .pattern("NRN")
                        .pattern("ECE")
                        .define('E', Items.ECHO_SHARD)
                        .define('C', Items.SCULK_CATALYST)
                        .define('N', Items.NETHERITE_SCRAP)
                        .define('R', Items.CROSSBOW)
                        .unlockedBy(getHasName(Items.ECHO_SHARD), has(Items.ECHO_SHARD))
                        .save(exporter);
            }
        };
    }
}
