/*
 * Defines the Depth Aegis item, whose remaining charges live in the AEGIS_CHARGES component. A
 * stack without that component is treated as holding MAX_CHARGES. The tooltip and the item bar
 * both read the count, and the damage hook in AegisEventHandler spends it.
 */
package lanvato.deepremnants.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

import lanvato.deepremnants.registry.ModComponents;

/**
 * Depth Aegis — a charged sonic shield that negates one sonic boom hit entirely.
 * Has limited charges which are shown via a durability bar.
 */
public class DepthAegisItem extends Item {

    /**
     * Stored on crafting, assumed for stacks without the component, and used as the divisor for
     * the bar width.
     */
    public static final int MAX_CHARGES = 5;

    public DepthAegisItem(Properties properties) {
        super(properties);
    }

    @Override
    public void onCraftedBy(ItemStack stack, Player player) {
        // The count is only written when missing, so a stack that already carries charges keeps
        // them.
        if (!stack.has(ModComponents.AEGIS_CHARGES)) {
            stack.set(ModComponents.AEGIS_CHARGES, MAX_CHARGES);
        }
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context,
                                TooltipDisplay display, Consumer<Component> lines, TooltipFlag flag) {
        Integer charges = stack.get(ModComponents.AEGIS_CHARGES);
        int count = (charges != null) ? charges : MAX_CHARGES;
        lines.accept(Component.translatable(
                "item.deepremnants.depth_aegis.charges", count, MAX_CHARGES));
        lines.accept(Component.translatable("item.deepremnants.depth_aegis.hint"));
        // The red warning shows only at exactly one charge, the last hit the aegis can absorb.
        if (count == 1) {
            lines.accept(Component.translatable("item.deepremnants.depth_aegis.warning")
                    .withStyle(ChatFormatting.RED));
        }
    }

    @Override
    public boolean isBarVisible(ItemStack stack) {
        // A stack with no component shows no bar, the same as a full one.
        Integer charges = stack.get(ModComponents.AEGIS_CHARGES);
        // Visible when some charges are depleted
        return charges != null && charges < MAX_CHARGES;
    }

    @Override
    public int getBarWidth(ItemStack stack) {
        Integer charges = stack.get(ModComponents.AEGIS_CHARGES);
        // The bar is 13 pixels at full charge; for example, 3 charges gives round(13 * 3 / 5) =
        // round(7.8) = 8, and 0 charges gives 0.
        int c = (charges != null) ? charges : MAX_CHARGES;
        // Bar empties as charges deplete: full bar = all charges left
        return Math.round(13.0f * c / MAX_CHARGES);
    }

    @Override
    public int getBarColor(ItemStack stack) {
        // Teal
        return 0xA8B0;
    }
}
