/*
 * Tests how the Sonic Cannon is posed when drawn in first person. pose draws a stack in the main
 * hand through ItemInHandRenderer and returns the matrix the item was submitted with, so the tests
 * can compare poses. The checks are: a charged cannon is posed differently from a charged
 * crossbow, while a charged and a plain crossbow share one pose; idle, charging and charged cannon
 * poses all differ; a left main arm mirrors the right; and the charging pose interpolates between
 * ticks.
 */
package lanvato.deepremnants;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;
import org.joml.*;
import org.junit.jupiter.api.*;
import com.mojang.blaze3d.vertex.*;
import lanvato.deepremnants.registry.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.component.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;

class FirstPersonPoseTest extends GameTest {
	AbstractClientPlayer player = new AbstractClientPlayer(new ClientLevel());
	float partialTicks = 0.5F;

	Matrix4f pose(ItemStack stack) {
		PoseStack poseStack = new PoseStack();
		SubmitNodeCollector collector = new SubmitNodeCollector();
		// The arguments are partial ticks, pitch 0, the main hand, swing 0, the stack, equip
		// progress 0, the pose stack, the collector, and full-bright packed light.
		new ItemInHandRenderer().renderArmWithItem(player, partialTicks, 0, MAIN_HAND, 0, stack, 0, poseStack, collector, 0xF000F0);
		// Every pushPose in the renderer must be matched by a popPose, leaving only the base pose.
		assertTrue(poseStack.isEmpty());
		assertSame(stack, collector.items.get(0).stack());
		return collector.items.get(0).pose();
	}

	/**
	 * Puts one arrow into CHARGED_PROJECTILES, the component CrossbowItem.isCharged reads, so the
	 * stack counts as loaded.
	 */
	static ItemStack charged(Item item) {
		ItemStack stack = new ItemStack(item);
		stack.set(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.of(new ItemStackTemplate(Items.ARROW)));
		return stack;
	}

	@Test
	void cannonHasItsOwnPoseAndOtherItemsKeepTheVanillaPath() {
		Matrix4f crossbow = pose(charged(Items.CROSSBOW));
		assertFalse(crossbow.equals(pose(charged(ModItems.SONIC_CANNON)), 1e-4F));
		assertTrue(crossbow.equals(pose(new ItemStack(Items.CROSSBOW)), 1e-4F));
	}

	@Test
	void chargingIdleAndChargedPosesDifferAndTheLeftHandMirrorsTheRight() {
		Matrix4f idle = pose(new ItemStack(ModItems.SONIC_CANNON)), charged = pose(charged(ModItems.SONIC_CANNON));
		ItemStack cannon = new ItemStack(ModItems.SONIC_CANNON);
		player.setItemInHand(MAIN_HAND, cannon);
		player.useItem(MAIN_HAND);
		// Ten ticks of use puts the cannon partway into a charge.
		for (int i = 0; i < 10; i++) player.tick();
		Matrix4f charging = pose(cannon);
		assertFalse(idle.equals(charged, 1e-4F) || idle.equals(charging, 1e-4F) || charged.equals(charging, 1e-4F));

		player.setMainArm(HumanoidArm.LEFT);
		Matrix4f mirror = new Matrix4f().scale(-1, 1, 1);
		// The left-arm pose must equal the right-arm pose conjugated by an x flip, that is M times
		// P times M with M = scale(-1, 1, 1).
		assertTrue(new Matrix4f(mirror).mul(charging).mul(mirror).equals(pose(cannon), 1e-4F));

		// At partial tick 1 the determinant, and so the scale, is larger than at 0.5, so the pull
		// grows within a tick.
		partialTicks = 1;
		float pull = pose(cannon).determinant();
		assertTrue(pull > charging.determinant());
		player.tick();
		partialTicks = 0;
		// After one more tick, partial tick 0 must give the same pose as partial tick 1 did a tick
		// earlier, so the pose blends smoothly from one tick to the next.
		assertEquals(pull, pose(cannon).determinant(), 1e-4F);
	}
}
