// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private ItemStack offhand = ItemStack.EMPTY, useItem = ItemStack.EMPTY;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private int useItemRemaining;
	private HumanoidArm mainArm = HumanoidArm.RIGHT;

	public Player(Level level) { super(level); }
	public Inventory getInventory() { return inventory; }
	public ItemCooldowns getCooldowns() { return cooldowns; }
	public ItemStack getOffhandItem() { return offhand; }
	public HumanoidArm getMainArm() { return mainArm; }
	public void setMainArm(HumanoidArm arm) { mainArm = arm; }
	public boolean isUsingItem() { return !useItem.isEmpty(); }
	public int getUseItemRemainingTicks() { return useItemRemaining; }
	public InteractionHand getUsedItemHand() { return usedHand; }
	@Override public SoundSource getSoundSource() { return SoundSource.PLAYERS; }
	public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getNonEquipmentItems().get(inventory.selected) : offhand; }

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND) inventory.setItem(inventory.selected, stack);
		else offhand = stack;
	}

	/** The use key pressed: an item on cooldown does nothing. */
	public InteractionResult useItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (stack.isEmpty() || cooldowns.isOnCooldown(stack)) return InteractionResult.PASS;
		return stack.getItem().use(level, this, hand);
	}

	public void startUsingItem(InteractionHand hand) {
		useItem = getItemInHand(hand);
		usedHand = hand;
		// Starts even when already using or holding nothing, unlike Minecraft, which ignores the
		// call then.
		useItemRemaining = useItem.getUseDuration(this);
	}

	/** The use key let go. */
	public void releaseUsingItem() {
		if (isUsingItem()) useItem.getItem().releaseUsing(useItem, level, this, useItemRemaining);
		useItem = ItemStack.EMPTY;
	}

	public void tick() {
		cooldowns.tick();
		if (isUsingItem()) {
			useItem.getItem().onUseTick(level, this, useItem, useItemRemaining);
			// Finishes at zero for any item on either side, unlike Minecraft, which skips this on
			// the client and for items used on release, such as crossbows.
			if (--useItemRemaining == 0) {
				setItemInHand(usedHand, useItem.getItem().finishUsingItem(useItem, level, this));
				useItem = ItemStack.EMPTY;
			}
		}
		if (!(level instanceof ServerLevel server)) return;
		List<ItemStack> items = inventory.getNonEquipmentItems();
		for (int i = 0; i < items.size(); i++) {
			ItemStack stack = items.get(i);
			if (!stack.isEmpty()) stack.getItem().inventoryTick(stack, server, this, i == inventory.selected ? EquipmentSlot.MAINHAND : null);
		}
		if (!offhand.isEmpty()) offhand.getItem().inventoryTick(offhand, server, this, EquipmentSlot.OFFHAND);
	}
}
