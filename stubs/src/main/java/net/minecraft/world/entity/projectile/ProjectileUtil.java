// Stand-in for Minecraft's ProjectileUtil.
package net.minecraft.world.entity.projectile;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
	public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter, double maxDistanceSqr) {
		EntityHitResult nearest = null;
		double nearestSqr = maxDistanceSqr;
		// Includes the shooter unless filtered, unlike Minecraft, which always skips it.
		for (Entity entity : shooter.level().entities) {
			if (!entity.getBoundingBox().intersects(area) || !filter.test(entity)) continue;
			Optional<Vec3> hit = entity.getBoundingBox().clip(from, to);
			double distanceSqr = hit.map(from::distanceToSqr).orElse(Double.MAX_VALUE);
			if (distanceSqr < nearestSqr) {
				nearestSqr = distanceSqr;
				nearest = new EntityHitResult(entity, hit.get());
			}
		}
		return nearest;
	}
}
