// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.io.*;
import java.util.*;
import com.google.gson.*;
import net.fabricmc.loader.*;
import net.minecraft.*;

public class Component {
	private static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String key;
	private final Object[] args;
	private ChatFormatting style;

	private Component(String key, Object[] args) {
		this.key = key;
		this.args = args;
	}

	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	public Component withStyle(ChatFormatting format) { style = format; return this; }
	public ChatFormatting getStyle() { return style; }

	public String getString() {
		synchronized (LANGUAGE) {
			// Loads English strings on first use, where Minecraft's language follows the selected
			// locale and resource packs.
			if (LANGUAGE.isEmpty()) for (var mod : StandInLoader.mods()) {
				var in = Component.class.getResourceAsStream("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
				if (in != null) LANGUAGE.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(in), Map.class));
			}
		}
		return String.format(LANGUAGE.getOrDefault(key, key), args);
	}
}
