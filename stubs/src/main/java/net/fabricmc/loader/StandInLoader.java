// Stand-in for Fabric Loader: reads every fabric.mod.json on the class path and runs its entrypoints by name.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;
import com.google.gson.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;

public final class StandInLoader {
    private static final Set<String> started = new HashSet<>();
    private static List<JsonObject> mods;

    /** "example" plays the example after the start; "datagen" runs data generation instead. */
    public static void main(String[] args) throws Exception {
        String mode = args.length > 0 ? args[0] : "";
        if (mode.equals("datagen")) {
            generateData(Path.of(System.getProperty("fabric-api.datagen.output-dir")));
            return;
        }
        boot();
        if (mode.equals("example")) Example.run();
    }

    /** The game's start: the main entrypoints, then the client ones, once per JVM. */
    public static synchronized void boot() throws Exception {
        for (String key : List.of("main", "client")) {
            if (!started.add(key)) continue;
            for (Object entrypoint : entrypoints(key)) {
                if (entrypoint instanceof ModInitializer mod) mod.onInitialize();
                else ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
    }

    /** A data generation run: the main entrypoints, then the fabric-datagen ones, written under outputDir. */
    public static synchronized void generateData(Path outputDir) throws Exception {
        if (started.add("main")) for (Object entrypoint : entrypoints("main")) ((ModInitializer) entrypoint).onInitialize();
        FabricDataGenerator generator = new FabricDataGenerator(outputDir);
        for (Object entrypoint : entrypoints("fabric-datagen")) ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
        generator.run();
    }

    private static List<Object> entrypoints(String key) throws Exception {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods()) {
            JsonObject all = mod.getAsJsonObject("entrypoints");
            if (all == null || !all.has(key)) continue;
            for (JsonElement name : all.getAsJsonArray(key)) entrypoints.add(Class.forName(name.getAsString()).getConstructor().newInstance());
        }
        return entrypoints;
    }

    /** Every fabric.mod.json on the class path. */
    public static synchronized List<JsonObject> mods() {
        if (mods != null) return mods;
        mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(StandInLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (var in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(in).getAsJsonObject());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
        return mods;
    }
}
