/*
 * Tests the Sonic Cannon, which loads like a crossbow while held in use and then fires a sonic
 * boom. charge starts using the cannon, ticks the player the given number of times and releases.
 * hits records every ALLOW_DAMAGE call as entity, source and amount. sent and sounds read the
 * particles and sounds the server level recorded. The tests cover the 33-tick load threshold, a
 * shot's damage, range, particles, durability and cooldown, unloading outside the main hand, and
 * the tooltip.
 */
package lanvato.deepremnants;

import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import org.junit.jupiter.api.*;
import lanvato.deepremnants.registry.*;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.minecraft.core.particles.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

class SonicCannonTest extends GameTest {
	/**
	 * Static because the listener is registered once for the class. The listener returns add's
	 * result, which is always true, so it never cancels damage.
	 */
	static final List<Object> hits = new ArrayList<>();
	ServerLevel level = new ServerLevel();
	ServerPlayer player = player(level, 0);
	ItemStack cannon = new ItemStack(ModItems.SONIC_CANNON);

	@BeforeAll
	static void recordHits() {
		ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> hits.add(List.of(entity, source, amount)));
	}

	@BeforeEach
	void holdCannon() {
		player.setItemInHand(MAIN_HAND, cannon);
		// The list is shared across tests, so it must be emptied before each one.
		hits.clear();
	}

	void charge(int ticks) {
		player.useItem(MAIN_HAND);
		for (int i = 0; i < ticks; i++) player.tick();
		player.releaseUsingItem();
	}

	List<Object> sent(Object particle) {
		return level.particles.stream().filter(p -> p.type() == particle).map(p -> (Object) p).toList();
	}

	List<Object> sounds() {
		return level.sounds.stream().map(s -> (Object) s.sound()).toList();
	}

	@Test
	void loadsOnlyAfterThirtyThreeTicksHeld() {
		charge(20);
		assertFalse(CrossbowItem.isCharged(cannon));
		// Holding for 20 ticks gives 40 sculk soul particles but no load.
		assertEquals(40, sent(ParticleTypes.SCULK_SOUL).size());
		charge(33);
		assertTrue(CrossbowItem.isCharged(cannon));
		// The list covers both attempts: one charge sound for each, and the loading-end sound only
		// for the attempt that loaded.
		assertEquals(List.of(SoundEvents.WARDEN_SONIC_CHARGE, SoundEvents.WARDEN_SONIC_CHARGE, SoundEvents.CROSSBOW_LOADING_END), sounds());
	}

	@Test
	void loadedShotHitsTheFirstMobThenCoolsDown() {
		// The player is at the origin facing yaw 0, which is +z, so the mob stands 6 blocks
		// straight ahead.
		LivingEntity mob = place(new LivingEntity(level), 0, 6);
		charge(33);
		player.useItem(MAIN_HAND);
		DamageSource source = (DamageSource) ((List<?>) hits.get(0)).get(1);
		// Exactly one hit: the mob takes 30 damage.
		assertEquals(List.of(List.of(mob, source, 30.0F)), hits);
		assertTrue(source.is(DamageTypes.SONIC_BOOM));
		// The beam particles stop at the mob: 4 here, against 12 when nothing is hit.
		assertEquals(4, sent(ParticleTypes.SONIC_BOOM).size());
		assertTrue(sounds().contains(SoundEvents.WARDEN_SONIC_BOOM));
		assertFalse(CrossbowItem.isCharged(cannon));
		// Each shot costs one durability point.
		assertEquals(1, cannon.getDamageValue());

		// 139 ticks after the shot, use is still refused. One more tick (140 in all) lets it start
		// again.
		for (int i = 0; i < 139; i++) player.tick();
		player.useItem(MAIN_HAND);
		assertFalse(player.isUsingItem());
		player.tick();
		player.useItem(MAIN_HAND);
		assertTrue(player.isUsingItem());
	}

	@Test
	void shotMissesAMobBeyondRange() {
		// A mob 20 blocks ahead is beyond the shot's reach.
		place(new LivingEntity(level), 0, 20);
		charge(33);
		player.useItem(MAIN_HAND);
		assertTrue(hits.isEmpty());
		assertEquals(12, sent(ParticleTypes.SONIC_BOOM).size());
	}

	@Test
	void loadedCannonUnloadsOutsideTheMainHand() {
		charge(33);
		// One tick in the main hand keeps the load; one tick in the off hand below clears it.
		player.tick();
		assertTrue(CrossbowItem.isCharged(cannon));
		player.setItemInHand(MAIN_HAND, ItemStack.EMPTY);
		player.setItemInHand(OFF_HAND, cannon);
		player.tick();
		assertFalse(CrossbowItem.isCharged(cannon));
	}

	@Test
	void tooltipReadsTheLangFile() {
		assertEquals(List.of("Sonic Cannon", "Hold to charge, use again to fire", "Sonic boom: 30 damage"),
				cannon.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL).stream().map(Component::getString).toList());
	}
}
