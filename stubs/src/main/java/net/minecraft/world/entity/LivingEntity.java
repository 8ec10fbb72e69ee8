// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.fabricmc.fabric.api.entity.event.v1.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
	private float health = 20.0F;

	public LivingEntity(Level level) { super(level); }
	public float getHealth() { return health; }

	public boolean hurt(DamageSource source, float amount) {
		for (ServerLivingEntityEvents.AllowDamage listener : ServerLivingEntityEvents.ALLOW_DAMAGE.listeners) { if (!listener.allowDamage(this, source, amount)) return false; }
		// Takes the full amount, without the armor and invulnerability-time handling Minecraft
		// applies.
		health = Math.max(0.0F, health - amount);
		return true;
	}
}
