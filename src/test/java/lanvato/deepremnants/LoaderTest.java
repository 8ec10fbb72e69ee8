/*
 * Tests that booting registers what the mod adds and that data generation writes its recipes. The
 * first test looks up the charge component, the ring particle, two sounds and three items by id.
 * It also checks that each item stacks to one, that the cannon has 64 durability, and that the
 * combat tab holds exactly those three items in that order. The second test runs data generation
 * into a temporary folder and compares the recipe JSON written there.
 */
package lanvato.deepremnants;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;
import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;
import net.fabricmc.loader.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

class LoaderTest extends GameTest {
	@Test
	void bootRegistersComponentItemsParticleSoundsAndCombatTab() {
		assertNotNull(DATA_COMPONENT_TYPE.getValue(Identifier.parse("deepremnants:aegis_charges")));
		assertNotNull(PARTICLE_TYPE.getValue(Identifier.parse("deepremnants:sonic_ring")));
		assertNotNull(SOUND_EVENT.getValue(Identifier.parse("deepremnants:shield_thunder_1")));
		assertNotNull(SOUND_EVENT.getValue(Identifier.parse("deepremnants:shield_thunder_2")));
		List<Item> items = List.of("depth_aegis", "depth_aegis_empty", "sonic_cannon").stream()
				.map(name -> ITEM.getValue(Identifier.parse("deepremnants:" + name))).toList();
		items.forEach(item -> assertEquals(1, new ItemStack(item).getMaxStackSize()));
		assertEquals(64, new ItemStack(items.get(2)).getMaxDamage());
		// assertEquals on the list requires exactly these three entries, in registration order,
		// with nothing else in the tab.
		assertEquals(items, CreativeModeTab.buildContents(ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.parse("combat"))));
	}

	@Test
	void dataGenerationWritesTheThreeRecipes(@TempDir Path out) throws Exception {
		StandInLoader.generateData(out);
		// Shaped: sculk in the corners, obsidian at top and bottom centre, diamonds on both sides
		// of a sculk shrieker.
		assertEquals("{'type':'minecraft:crafting_shaped','category':'equipment','key':{'S':'minecraft:sculk','O':'minecraft:obsidian',"
				+ "'D':'minecraft:diamond','K':'minecraft:sculk_shrieker'},'pattern':['SOS','DKD','SOS'],"
				+ "'result':{'count':1,'id':'deepremnants:depth_aegis'}}", recipe(out, "depth_aegis"));
		// The recharge recipe is the empty aegis plus five echo shards, which is why repeat(5)
		// builds the ingredient list.
		assertEquals("{'type':'minecraft:crafting_shapeless','category':'equipment','ingredients':['deepremnants:depth_aegis_empty'"
				+ ",'minecraft:echo_shard'".repeat(5) + "],'result':{'count':1,'id':'deepremnants:depth_aegis'}}", recipe(out, "depth_aegis_recharge"));
		// Only the cannon's pattern and result are checked, so its key can change without failing
		// this test.
		assertTrue(recipe(out, "sonic_cannon").contains("'pattern':['ECE','NRN','ECE'],'result':{'count':1,'id':'deepremnants:sonic_cannon'}"));
	}

	static String recipe(Path out, String name) throws Exception {
		// Swaps double quotes for single ones so the expected strings need no escapes. The
		// comparison also relies on the file being compact JSON on one line.
		return Files.readString(out.resolve("data/deepremnants/recipe/" + name + ".json")).replace('"', '\'');
	}
}
