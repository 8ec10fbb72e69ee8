// Stand-in for Fabric Loader: reads every fabric.mod.json on the class path and runs its entrypoints by name.
package net.fabricmc.loader;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import com.google.gson.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;

public final class StandInLoader {
	private static final Set<String> started = new HashSet<>();
	private static List<JsonObject> mods;

	/** Starts the game; "example" then plays the example, "datagen" runs data generation instead. */
	public static void main(String[] args) throws Exception {
		String mode = args.length > 0 ? args[0] : "";
		if (mode.equals("datagen")) generateData(Path.of(System.getProperty("fabric-api.datagen.output-dir")));
		else boot();
		if (mode.equals("example")) Example.run();
	}

	/** The game's start: the main entrypoints, then the client ones, each once per JVM. */
	public static void boot() throws Exception {
		run("main", null);
		// Always run here; Fabric Loader runs client entrypoints only in a client environment.
		run("client", null);
	}

	/** A data generation run: the main entrypoints, then the fabric-datagen ones, written under outputDir. */
	public static void generateData(Path outputDir) throws Exception {
		FabricDataGenerator generator = new FabricDataGenerator(outputDir);
		run("main", null);
		run("fabric-datagen", generator);
		generator.run();
	}

	private static synchronized void run(String key, FabricDataGenerator generator) throws Exception {
		if (generator == null && !started.add(key)) return;
		for (JsonObject mod : mods()) {
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			if (entrypoints == null || !entrypoints.has(key)) continue;
			for (JsonElement name : entrypoints.getAsJsonArray(key)) {
				Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
				switch (key) {
					case "main" -> ((ModInitializer) entrypoint).onInitialize();
					case "client" -> ((ClientModInitializer) entrypoint).onInitializeClient();
					default -> ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
				}
			}
		}
	}

	/** Every fabric.mod.json on the class path. */
	public static synchronized List<JsonObject> mods() {
		if (mods == null) try {
			mods = new ArrayList<>();
			for (URL url : Collections.list(StandInLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
				try (var in = new InputStreamReader(url.openStream())) {
					mods.add(JsonParser.parseReader(in).getAsJsonObject());
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read fabric.mod.json", e);
		}
		return mods;
	}
}
