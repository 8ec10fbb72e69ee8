// Stand-in for Minecraft's SpriteSet.
package net.minecraft.client.particle;

import java.io.*;
import java.util.*;
import com.google.gson.*;
import net.minecraft.resources.*;

public record SpriteSet(List<String> textures) {
	public static SpriteSet load(Identifier particle) {
		var in = SpriteSet.class.getResourceAsStream("/assets/" + particle.namespace() + "/particles/" + particle.path() + ".json");
		return new Gson().fromJson(new InputStreamReader(in), SpriteSet.class);
	}

	public Identifier first() { return get(0, 1); }
	/**
	 * Gives an identifier, where Minecraft's sprite set gives an atlas sprite.
	 */
	public Identifier get(int age, int lifetime) { return Identifier.parse(textures.get(age * (textures.size() - 1) / Math.max(lifetime, 1))); }
}
