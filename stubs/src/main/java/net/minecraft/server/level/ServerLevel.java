// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
	public final List<SentParticles> particles = new ArrayList<>();

	/**
	 * Only records the call; Minecraft sends packets to nearby players and returns their count.
	 */
	public void sendParticles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) { particles.add(new SentParticles(type, x, y, z, count, xDist, yDist, zDist, speed)); }
	public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> filter) { return entities.stream().filter(e -> e instanceof ServerPlayer p && filter.test(p)).map(e -> (ServerPlayer) e).toList(); }

	public record SentParticles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
	}
}
