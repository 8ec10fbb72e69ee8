// Stand-in for Minecraft's ItemInHandRenderer: a plain path of arm transform, swing and item.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.player.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ItemInHandRenderer {
	public void renderArmWithItem(AbstractClientPlayer player, float partialTicks, float equippedProgress, InteractionHand hand,
			float swingProgress, ItemStack stack, float handHeight, PoseStack poseStack, SubmitNodeCollector collector, int light) {
		// Always applies one arm transform, swing and item, unlike Minecraft, which branches for
		// empty hands, maps, crossbows and use animations.
		HumanoidArm arm = hand == InteractionHand.MAIN_HAND ? player.getMainArm() : player.getMainArm().getOpposite();
		boolean right = arm == HumanoidArm.RIGHT;
		poseStack.pushPose();
		applyItemArmTransform(poseStack, arm, handHeight);
		swingArm(swingProgress, poseStack, right ? 1 : -1, arm);
		renderItem(player, stack, right ? ItemDisplayContext.FIRST_PERSON_RIGHT_HAND : ItemDisplayContext.FIRST_PERSON_LEFT_HAND, poseStack, collector, light);
		poseStack.popPose();
	}

	private void applyItemArmTransform(PoseStack pose, HumanoidArm arm, float height) {
		pose.translate(arm == HumanoidArm.RIGHT ? 0.5F : -0.5F, -0.5F - height * 0.6F, -0.7F);
	}

	private void swingArm(float progress, PoseStack pose, int armDir, HumanoidArm arm) {
		float swing = Mth.sin(progress * (float) Math.PI);
		pose.translate(armDir * -0.4F * swing, 0.2F * swing, -0.2F * swing);
	}

	public void renderItem(LivingEntity entity, ItemStack stack, ItemDisplayContext context, PoseStack pose, SubmitNodeCollector collector, int light) {
		collector.submitItem(stack, context, pose.last(), light);
	}
}
