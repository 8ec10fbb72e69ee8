package lanvato.deepremnants;

import org.junit.jupiter.api.*;
import net.fabricmc.loader.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

/** Boots the mod once through the stand-in loader, as the game does. */
abstract class GameTest {
	@BeforeAll
	static void boot() throws Exception {
		// Repeated calls are no-ops after the first, so every test class can boot.
		StandInLoader.boot();
	}

	/**
	 * y and rotation are fixed at 0. Rotation 0 faces +z.
	 */
	static <T extends LivingEntity> T place(T entity, double x, double z) {
		entity.moveTo(x, 0, z, 0, 0);
		entity.level().addFreshEntity(entity);
		return entity;
	}

	static ServerPlayer player(ServerLevel level, double x) {
		return place(new ServerPlayer(level), x, 0);
	}
}
