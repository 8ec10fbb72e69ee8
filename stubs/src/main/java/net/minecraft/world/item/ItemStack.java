// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.component.*;

@SuppressWarnings("unchecked")
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);
	private final Item item;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	private int count, damage;

	public ItemStack(Item item) {
		this.item = item;
		count = item == null ? 0 : 1;
	}

	/**
	 * An empty stack gives null here, where Minecraft returns Items.AIR.
	 */
	public Item getItem() { return isEmpty() ? null : item; }
	public boolean isEmpty() { return item == null || count <= 0; }
	public boolean is(Item other) { return !isEmpty() && item == other; }
	/**
	 * The map starts empty, so item defaults are not visible through get, unlike Minecraft, where
	 * the item's components back the stack.
	 */
	public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
	public <T> T set(DataComponentType<T> type, T value) { return (T) components.put(type, value); }
	public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
	public <T> T remove(DataComponentType<T> type) { return (T) components.remove(type); }
	public int getMaxStackSize() { return item.maxStackSize; }
	public int getMaxDamage() { return item.maxDamage; }
	public int getDamageValue() { return damage; }
	public int getUseDuration(LivingEntity entity) { return item.getUseDuration(this, entity); }
	public void onCraftedBy(Player player) { item.onCraftedBy(this, player); }

	/** Damage grows by the amount; at the item's durability the stack breaks to empty. */
	public void hurtAndBreak(int amount, LivingEntity entity, InteractionHand hand) {
		// Minecraft also applies Unbreaking and spares creative players, but this ignores the
		// entity and hand.
		if (item.maxDamage == 0) return;
		damage += amount;
		if (damage >= item.maxDamage) count = 0;
	}

	public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>(List.of(Component.translatable(item.getDescriptionId())));
		item.appendHoverText(this, context, TooltipDisplay.DEFAULT, lines::add, flag);
		return lines;
	}
}
