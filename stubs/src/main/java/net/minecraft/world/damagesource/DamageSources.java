// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public class DamageSources {
	public DamageSource generic() { return new DamageSource(DamageTypes.GENERIC, null); }
	public DamageSource sonicBoom(Entity attacker) { return new DamageSource(DamageTypes.SONIC_BOOM, attacker); }
}
