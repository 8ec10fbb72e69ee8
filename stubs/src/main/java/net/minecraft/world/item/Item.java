// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;

public class Item {
	final ResourceKey<Item> id;
	final int maxStackSize, maxDamage;

	public Item(Properties properties) {
		id = properties.id;
		maxStackSize = properties.maxStackSize;
		maxDamage = properties.maxDamage;
	}

	public String getDescriptionId() { return "item." + id.identifier().namespace() + "." + id.identifier().path(); }
	public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public ItemUseAnimation getUseAnimation(ItemStack stack) { return ItemUseAnimation.NONE; }
	public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
	public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {}
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) { return stack; }
	public boolean releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) { return false; }
	public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {}
	public void onCraftedBy(ItemStack stack, Player player) {}
	public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> lines, TooltipFlag flag) {}
	public boolean isBarVisible(ItemStack stack) { return stack.getDamageValue() > 0; }
	public int getBarWidth(ItemStack stack) { return Math.round(13.0F - stack.getDamageValue() * 13.0F / maxDamage); }
	/**
	 * Always green in this stub, while Minecraft shifts the bar colour from green toward red as
	 * damage grows.
	 */
	public int getBarColor(ItemStack stack) { return 0x00FF00; }

	public interface TooltipContext {
		TooltipContext EMPTY = new TooltipContext() {};
	}

	public static class Properties {
		private ResourceKey<Item> id;
		private int maxStackSize = 64, maxDamage;

		public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
		public Properties stacksTo(int size) { maxStackSize = size; return this; }
		public Properties durability(int damage) { maxDamage = damage; maxStackSize = 1; return this; }
	}
}
