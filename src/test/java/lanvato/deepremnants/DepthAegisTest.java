/*
 * Tests the Depth Aegis, which shields its holder from sonic-boom damage. A charged stack in the
 * player's inventory or off hand absorbs a boom and spends one charge, and after its last charge
 * it becomes the empty item. Other damage types, and other entities, are not shielded. Each
 * absorbed hit plays the warden listening sound and sends an AegisActivatedPayload that spawns
 * particle rings on nearby clients; client ticks then let the tests count those rings and watch
 * them expire. Every test starts with a fresh server level, a player at the origin, and items
 * bound to that player's non-equipment inventory list.
 */
package lanvato.deepremnants;

import static lanvato.deepremnants.registry.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import org.junit.jupiter.api.*;
import lanvato.deepremnants.network.*;
import lanvato.deepremnants.registry.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;

class DepthAegisTest extends GameTest {
	ServerLevel level = new ServerLevel();
	ServerPlayer player = player(level, 0);
	List<ItemStack> items = player.getInventory().getNonEquipmentItems();

	/**
	 * Sets the charge count directly instead of crafting. The first test shows a crafted aegis at
	 * 4 after one boom, so a crafted one starts at 5.
	 */
	static ItemStack aegis(int charges) {
		ItemStack stack = new ItemStack(DEPTH_AEGIS);
		stack.set(ModComponents.AEGIS_CHARGES, charges);
		return stack;
	}

	/**
	 * Deals 10 sonic-boom damage with no attacker and returns hurt's result, which is false when
	 * an aegis absorbed the hit.
	 */
	boolean boom(LivingEntity target) {
		return target.hurt(level.damageSources().sonicBoom(null), 10);
	}

	@Test
	void sonicBoomIsAbsorbedAndTheRingsReachPlayersWithin32Blocks() {
		// The players stand at x 0, 10 and 40, so one is inside the 32-block reach and one is
		// outside it.
		List<ServerPlayer> players = List.of(player, player(level, 10), player(level, 40));
		// Each player gets its own client level, so each player's particle count is separate.
		players.forEach(p -> p.client.level = new ClientLevel());
		ItemStack crafted = new ItemStack(DEPTH_AEGIS);
		crafted.onCraftedBy(player);
		items.set(3, crafted);

		assertFalse(boom(player));
		assertEquals(20.0F, player.getHealth());
		assertEquals(4, crafted.get(ModComponents.AEGIS_CHARGES));
		assertEquals(SoundEvents.WARDEN_LISTENING, level.sounds.get(0).sound());
		players.forEach(p -> p.client.tick());
		// The hit player and the one 10 blocks away each see 72 particles, three rings of 24. The
		// player 40 blocks away sees none.
		assertEquals(List.of(72, 72, 0), players.stream().map(p -> p.client.level.particles.size()).toList());
	}

	@Test
	void lastChargeLeavesAnEmptyAegisInThatStacksPlace() {
		player.setItemInHand(InteractionHand.OFF_HAND, aegis(1));
		boom(player);
		assertTrue(player.getOffhandItem().is(DEPTH_AEGIS_EMPTY));

		// A stack with 0 charges in slot 0 is passed over. The charged stack in slot 5 absorbs the
		// boom, and slot 0 still holds the very same object. Once slot 5 is empty as well, the
		// next boom lands.
		ItemStack spent = aegis(0);
		items.set(0, spent);
		items.set(5, aegis(1));
		assertFalse(boom(player));
		assertSame(spent, items.get(0));
		assertTrue(items.get(5).is(DEPTH_AEGIS_EMPTY));
		assertTrue(boom(player));
	}

	@Test
	void otherHitsGoThrough() {
		// Generic damage goes through and spends no charge. A bare LivingEntity has no inventory
		// to search, and the empty item gives no protection.
		items.set(0, aegis(3));
		assertTrue(player.hurt(level.damageSources().generic(), 4));
		assertEquals(3, items.get(0).get(ModComponents.AEGIS_CHARGES));
		assertTrue(boom(new LivingEntity(level)));
		items.set(0, new ItemStack(DEPTH_AEGIS_EMPTY));
		assertTrue(boom(player));
	}

	@Test
	void tooltipAndBarFollowTheCharges() {
		List<Component> full = aegis(5).getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL);
		assertEquals(List.of("Depth Aegis", "Charges: 5/5", "Absorbs a sonic boom"), full.stream().map(Component::getString).toList());
		// Index 3 is a fourth line, added after the three lines of a full aegis when only one
		// charge is left.
		Component warning = aegis(1).getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL).get(3);
		assertEquals("Last charge!", warning.getString());
		assertEquals(ChatFormatting.RED, warning.getStyle());
		// The bar is hidden at the full 5 charges and shown at 2, where its width is 5.
		assertFalse(DEPTH_AEGIS.isBarVisible(aegis(5)));
		assertEquals(5, DEPTH_AEGIS.getBarWidth(aegis(2)));
		assertTrue(DEPTH_AEGIS.isBarVisible(aegis(2)));
	}

	@Test
	void payloadSpawnsThreeRingsThatFadeAfterSixtyTicks() {
		ClientLevel level = player.client.level = new ClientLevel();
		ServerPlayNetworking.send(player, new AegisActivatedPayload(2, 64, -3));
		player.client.tick();
		assertEquals(72, level.particles.size());
		// Every particle lies exactly 1.3 blocks from the point one block above the payload
		// position.
		level.particles.forEach(p -> assertEquals(1.3, p.getPos().distanceTo(new Vec3(2, 65, -3)), 1e-9));
		// With the tick above, this makes 60 client ticks in all, after which every ring has
		// faded.
		for (int i = 1; i < 60; i++) player.client.tick();
		assertTrue(level.particles.isEmpty());
	}

	@Test
	void payloadWithNoLevelLoadedSpawnsNothing() {
		// The payload arrives while the client has no level. Setting a level afterwards must not
		// bring back rings that were never spawned.
		ServerPlayNetworking.send(player, new AegisActivatedPayload(0, 0, 0));
		player.client.tick();
		player.client.level = new ClientLevel();
		player.client.tick();
		assertTrue(player.client.level.particles.isEmpty());
	}
}
