// Stand-in for Minecraft's SpriteSet: the sprite names listed in assets/<ns>/particles/<name>.json.
package net.minecraft.client.particle;

import java.io.InputStreamReader;
import java.util.List;
import com.google.gson.Gson;
import net.minecraft.resources.Identifier;

public record SpriteSet(List<String> textures) {
    public static SpriteSet load(Identifier particle) {
        var in = SpriteSet.class.getResourceAsStream("/assets/" + particle.namespace() + "/particles/" + particle.path() + ".json");
        if (in == null) throw new IllegalStateException("No sprites for particle " + particle);
        return new Gson().fromJson(new InputStreamReader(in), SpriteSet.class);
    }

    public Identifier first() { return get(0, 1); }
    public Identifier get(int age, int lifetime) { return Identifier.parse(textures.get(age * (textures.size() - 1) / Math.max(lifetime, 1))); }
}
