// Stand-in for Fabric API's ServerLivingEntityEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

public final class ServerLivingEntityEvents {
	/**
	 * A plain listener list, with no combined invoker like the one Fabric's Event provides.
	 */
	public static final Event<AllowDamage> ALLOW_DAMAGE = new Event<>();

	public interface AllowDamage {
		boolean allowDamage(LivingEntity entity, DamageSource source, float amount);
	}
}
