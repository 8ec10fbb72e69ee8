// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public abstract class Level {
	public final List<Entity> entities = new ArrayList<>();
	public final List<PlayedSound> sounds = new ArrayList<>();
	private final RandomSource random = new RandomSource();
	private final DamageSources damageSources = new DamageSources();

	public RandomSource getRandom() { return random; }
	public DamageSources damageSources() { return damageSources; }
	public void addFreshEntity(Entity entity) { entities.add(entity); }
	/**
	 * Every call is recorded, even for the except player, whom Minecraft leaves out when sending
	 * the sound.
	 */
	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new PlayedSound(sound, x, y, z, source, volume, pitch)); }
	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { playSound(except, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, source, volume, pitch); }

	public record PlayedSound(SoundEvent sound, double x, double y, double z, SoundSource source, float volume, float pitch) {
	}
}
