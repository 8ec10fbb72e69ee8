/*
 * Takes over first-person rendering whenever the held stack is a Sonic Cannon. The handler runs at
 * the start of renderArmWithItem, picks the arm, applies either a charging pose driven by use time
 * or an idle pose with an extra offset when charged, renders the item, then cancels so vanilla
 * rendering is skipped; other items fall through untouched.
 */
package lanvato.deepremnants.client.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvato.deepremnants.item.SonicCannonItem;

/**
 * Replaces the first-person hand render for the Sonic Cannon with a crossbow-style pose.
 */
@Mixin(ItemInHandRenderer.class)
public class ItemInHandRendererMixin {
    /**
     * Shadow stubs: Mixin binds these to the target class's own methods, so their empty bodies
     * never run.
     */
    @Shadow private void applyItemArmTransform(PoseStack pose, HumanoidArm arm, float equippedProg) {}
    @Shadow private void swingArm(float swingProgress, PoseStack pose, int armDir, HumanoidArm arm) {}
    @Shadow public void renderItem(LivingEntity entity, ItemStack itemStack, ItemDisplayContext displayContext,
            PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int light) {}

    @Inject(method = "renderArmWithItem", at = @At("HEAD"), cancellable = true)
    private void deepremnants$sonicCannonFirstPersonRender(AbstractClientPlayer player, float partialTicks,
            float equippedProgress, InteractionHand interactionHand, float swingProgress, ItemStack itemStack,
            float handHeight, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int light, CallbackInfo ci) {

        if (!(itemStack.getItem() instanceof SonicCannonItem)) return;

        // Paired with the pop before cancelling so these transforms do not leak into later
        // rendering.
        poseStack.pushPose();

        boolean isMainHand = interactionHand == InteractionHand.MAIN_HAND;
        // The off hand sits on the arm opposite the main arm, so a left-handed player's main hand
        // renders on the left.
        HumanoidArm arm = isMainHand ? player.getMainArm() : player.getMainArm().getOpposite();

        applyItemArmTransform(poseStack, arm, handHeight);

        boolean isCharged = CrossbowItem.isCharged(itemStack);
        boolean isRightArm = arm == HumanoidArm.RIGHT;
        // Mirrors sideways offsets and Y/Z rotations for the left arm.
        int armDir = isRightArm ? 1 : -1;

        // The charging pose applies only while this hand is using the item with ticks remaining
        // and the cannon is not yet charged.
        if (player.isUsingItem() && player.getUseItemRemainingTicks() > 0
                && player.getUsedItemHand() == interactionHand && !isCharged) {
            // Charging pose
            poseStack.translate(armDir * -0.4785682F, -0.094387F, 0.05731531F);
            poseStack.mulPose(Axis.XP.rotationDegrees(-11.935F));
            poseStack.mulPose(Axis.YP.rotationDegrees(armDir * 65.3F));
            poseStack.mulPose(Axis.ZP.rotationDegrees(armDir * -9.785F));
            // Elapsed use time smoothed by partialTicks, e.g. 8 ticks used plus 0.5 partial gives
            // 8.5.
            float useTicks = itemStack.getUseDuration(player) - player.getUseItemRemainingTicks() + partialTicks;
            float pullAmount = Mth.clamp(useTicks / SonicCannonItem.CHARGE_TICKS, 0.0F, 1.0F);
            // Shake starts past 10% pull and grows with it; at full pull its amplitude is 0.9 ×
            // 0.004 = 0.0036.
            if (pullAmount > 0.1F) {
                float shake = Mth.sin((useTicks - 0.1F) * 1.3F);
                poseStack.translate(0.0F, shake * (pullAmount - 0.1F) * 0.004F, 0.0F);
            }
            // At full pull the item moves 0.04 forward and stretches to 1.2 times its depth.
            poseStack.translate(0.0F, 0.0F, pullAmount * 0.04F);
            poseStack.scale(1.0F, 1.0F, 1.0F + pullAmount * 0.2F);
            poseStack.mulPose(Axis.YN.rotationDegrees(armDir * 45.0F));
        } else {
            // Idle / charged display pose
            swingArm(swingProgress, poseStack, armDir, arm);
            // The charged offset applies only in the main hand and only while no swing is under
            // way.
            if (isCharged && swingProgress < 0.001F && isMainHand) {
                poseStack.translate(armDir * -0.641864F, 0.0F, 0.0F);
                poseStack.mulPose(Axis.YP.rotationDegrees(armDir * 10.0F));
            }
        }

        renderItem(player, itemStack,
                isRightArm ? ItemDisplayContext.FIRST_PERSON_RIGHT_HAND : ItemDisplayContext.FIRST_PERSON_LEFT_HAND,
                poseStack, submitNodeCollector, light);

        poseStack.popPose();
        // Without cancelling, vanilla would draw this hand's item a second time.
        ci.cancel();
    }
}
