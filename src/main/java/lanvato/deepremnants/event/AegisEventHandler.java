/*
 * Lets a charged Depth Aegis held in a player's main inventory or offhand fully absorb a sonic
 * boom hit. register() adds the clientbound activation payload type and a server damage hook. The
 * hook finds the first aegis with charges left and spends one, swapping the stack for an empty
 * aegis on the last charge. It then sends the payload to the player and nearby players, plays
 * sounds and returns false to cancel the damage. The payload type is registered in the same call,
 * so register() has to run before any activation packet is sent.
 */
package lanvato.deepremnants.event;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import lanvato.deepremnants.item.DepthAegisItem;
import lanvato.deepremnants.network.AegisActivatedPayload;
import lanvato.deepremnants.registry.ModComponents;
import lanvato.deepremnants.registry.ModItems;
import lanvato.deepremnants.registry.ModSounds;

public class AegisEventHandler {

    public static void register() {
        PayloadTypeRegistry.clientboundPlay().register(
                AegisActivatedPayload.TYPE, AegisActivatedPayload.CODEC);

        // The callback returns true to let the damage through and false to cancel it, so each
        // early return below leaves the hit untouched.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // Only handle sonic boom cancellation
            if (!source.is(DamageTypes.SONIC_BOOM)) return true;

            // Only players can have a shield
            if (!(entity instanceof Player player)) return true;

            // Null means no aegis with charges remains anywhere searched, so the boom lands
            // normally.
            ItemStack aegis = findAegisInInventory(player);
            if (aegis == null) return true;

            Integer charges = aegis.get(ModComponents.AEGIS_CHARGES);
            // A stack with no charge component counts as full, the same MAX_CHARGES default that
            // DepthAegisItem uses for its tooltip and bar.
            int chargeCount = (charges != null) ? charges : DepthAegisItem.MAX_CHARGES;
            if (chargeCount <= 0) return true;

            // Consume one charge
            int remaining = chargeCount - 1;
            // Worked example: 1 charge gives remaining 0, so the stack is replaced; 5 charges
            // gives remaining 4, which is stored back on the stack.
            if (remaining <= 0) {
                // Last charge used — replace with the empty aegis
                if (aegis == player.getOffhandItem()) {
                    player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.DEPTH_AEGIS_EMPTY));
                } else {
                    // The slot is found by object identity, so this replaces the very stack whose
                    // charge was just spent.
                    int slot = findAegisSlot(player, aegis);
                    if (slot >= 0) {
                        player.getInventory().setItem(slot, new ItemStack(ModItems.DEPTH_AEGIS_EMPTY));
                    }
                }
            } else {
                // The component is set on the stack in place, so the inventory slot keeps the same
                // stack with the new count.
                aegis.set(ModComponents.AEGIS_CHARGES, remaining);
            }

            // Visual and audio effects
            if (entity.level() instanceof ServerLevel serverLevel) {
                // The payload is only sent from the server level.
                triggerShieldEffect(serverLevel, player);
            }

            // Low-pitched warden listening sound
            player.level().playSound(null, player.blockPosition(),
                    SoundEvents.WARDEN_LISTENING, SoundSource.PLAYERS, 1.0f, 0.6f);

            // One of two custom thunder sounds, picked at random
            SoundEvent thunder = player.getRandom().nextBoolean()
                    ? ModSounds.SHIELD_THUNDER_1 : ModSounds.SHIELD_THUNDER_2;
            // A null player argument means the sound is sent to everyone in range, the shielded
            // player included.
            player.level().playSound(null, player.blockPosition(),
                    thunder, SoundSource.PLAYERS, 1.0f, 1.0f);

            return false; // cancel the damage
        });
    }

    /**
     * Searches the player's main inventory for a Depth Aegis with charges > 0.
     * Falls back to offhand if not found in main inventory.
     */
    private static ItemStack findAegisInInventory(Player player) {
        // The first matching aegis in inventory order wins, and an aegis at zero charges is
        // skipped, so it cannot hide a charged one further along.
        for (ItemStack stack : player.getInventory().getNonEquipmentItems()) {
            if (stack.is(ModItems.DEPTH_AEGIS)) {
                Integer charges = stack.get(ModComponents.AEGIS_CHARGES);
                if (charges == null || charges > 0) return stack;
            }
        }
        ItemStack offhand = player.getOffhandItem();
        if (offhand.is(ModItems.DEPTH_AEGIS)) {
            Integer charges = offhand.get(ModComponents.AEGIS_CHARGES);
            if (charges == null || charges > 0) return offhand;
        }
        return null;
    }

    /**
     * Finds the main inventory slot index of the given aegis stack, the one whose charge was spent.
     */
    private static int findAegisSlot(Player player, ItemStack aegis) {
        // Entries are compared with ==, not by value, so two aegis stacks with equal charges are
        // never confused.
        var items = player.getInventory().getNonEquipmentItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == aegis) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The payload carries the shielded player's position and goes to that player and to any other
     * player in the same level closer than 32 blocks.
     */
    private static void triggerShieldEffect(ServerLevel level, Player player) {
        AegisActivatedPayload payload = new AegisActivatedPayload(
                player.getX(), player.getY(), player.getZ());
        // ServerPlayNetworking.send needs a ServerPlayer, hence the pattern check.
        if (player instanceof ServerPlayer sp) {
            ServerPlayNetworking.send(sp, payload);
        }
        for (ServerPlayer nearby : level.getPlayers(
                p -> p != player && p.distanceTo(player) < 32)) {
            ServerPlayNetworking.send(nearby, payload);
        }
    }
}
