// The example: the host's part, playing each job of the loaded mod once and printing what the mod's code produced.
package net.fabricmc.loader;

import static net.minecraft.world.InteractionHand.*;
import java.util.*;
import java.util.stream.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public final class Example {
	public static void run() {
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level), friend = new ServerPlayer(level);
		LivingEntity mob = new LivingEntity(level);
		friend.moveTo(8, 0, 0, 0, 0);
		mob.moveTo(0, 0, 6, 0, 0);
		for (LivingEntity entity : List.of(player, friend, mob)) level.addFreshEntity(entity);
		player.client.level = new ClientLevel();
		friend.client.level = new ClientLevel();
		ItemStack cannon = new ItemStack(item("sonic_cannon")), aegis = new ItemStack(item("depth_aegis"));
		aegis.onCraftedBy(player);
		player.setItemInHand(MAIN_HAND, cannon);
		player.setItemInHand(OFF_HAND, aegis);

		player.useItem(MAIN_HAND);
		for (int i = 0; i < 33; i++) player.tick();
		player.releaseUsingItem();
		report("The player holds the Sonic Cannon 33 ticks; loaded: " + CrossbowItem.isCharged(cannon), level);
		player.useItem(MAIN_HAND);
		report("It fires at the mob 6 blocks ahead; mob health " + mob.getHealth() + ", cannon damage " + cannon.getDamageValue(), level);
		player.hurt(level.damageSources().sonicBoom(mob), 10);
		report("A sonic boom hits the player; health " + player.getHealth() + ", aegis " + tooltip(aegis).get(1), level);
		for (int tick = 1; tick <= 60; tick++) {
			player.client.tick();
			friend.client.tick();
			if (tick % 59 == 1) System.out.println("Client tick " + tick + ": shield rings seen by the player "
					+ player.client.level.particles.size() + ", by the friend " + friend.client.level.particles.size());
		}
		AbstractClientPlayer viewer = new AbstractClientPlayer(player.client.level);
		viewer.setItemInHand(MAIN_HAND, cannon);
		viewer.useItem(MAIN_HAND);
		for (int i = 0; i < 10; i++) viewer.tick();
		for (ItemStack stack : List.of(cannon, new ItemStack(Items.CROSSBOW))) {
			SubmitNodeCollector collector = new SubmitNodeCollector();
			new ItemInHandRenderer().renderArmWithItem(viewer, 0, 0, MAIN_HAND, 0, stack, 0, new PoseStack(), collector, 0);
			System.out.println("First person, 10 ticks into a charge, " + id(stack.getItem()) + " drawn with pose\n" + collector.items.get(0).pose());
		}
		for (Item item : CreativeModeTab.buildContents(ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.parse("combat")))) {
			System.out.println("Combat tab: " + id(item) + " " + tooltip(new ItemStack(item)));
		}
	}

	static Item item(String name) { return BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("deepremnants", name)); }
	static Identifier id(Item item) { return BuiltInRegistries.ITEM.getKey(item); }
	static List<String> tooltip(ItemStack stack) { return stack.getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).stream().map(Component::getString).toList(); }

	static void report(String step, ServerLevel level) {
		System.out.println(step + "\n  particles: " + level.particles.stream().collect(Collectors.groupingBy(
				p -> BuiltInRegistries.PARTICLE_TYPE.getKey(p.type()).path(), TreeMap::new, Collectors.counting()))
				+ "\n  sounds: " + level.sounds.stream().map(s -> s.sound().location().path()).toList());
		level.particles.clear();
		level.sounds.clear();
	}
}
