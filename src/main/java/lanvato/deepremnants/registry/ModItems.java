/*
 * Registers three single-stack items under the deepremnants namespace and adds all three to the
 * vanilla combat creative tab. Each item's properties carry the same resource key used to register
 * it, and the static fields stay null until register() runs.
 */
package lanvato.deepremnants.registry;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

import lanvato.deepremnants.item.DepthAegisEmptyItem;
import lanvato.deepremnants.item.DepthAegisItem;
import lanvato.deepremnants.item.SonicCannonItem;

public class ModItems {

     public static Item DEPTH_AEGIS;
     public static Item DEPTH_AEGIS_EMPTY;
     public static Item SONIC_CANNON;

     public static void register() {
          ResourceKey<Item> aegisId = ResourceKey.create(Registries.ITEM,
               Identifier.fromNamespaceAndPath("deepremnants", "depth_aegis"));
          // The item reads its id from its properties, so setId must be applied before the item is
          // constructed.
          DEPTH_AEGIS = Registry.register(BuiltInRegistries.ITEM, aegisId,
               new DepthAegisItem(new Item.Properties().setId(aegisId).stacksTo(1)));

          ResourceKey<Item> aegisEmptyId = ResourceKey.create(Registries.ITEM,
               Identifier.fromNamespaceAndPath("deepremnants", "depth_aegis_empty"));
          DEPTH_AEGIS_EMPTY = Registry.register(BuiltInRegistries.ITEM, aegisEmptyId,
               new DepthAegisEmptyItem(new Item.Properties().setId(aegisEmptyId).stacksTo(1)));

          ResourceKey<Item> sonicCannonId = ResourceKey.create(Registries.ITEM,
               Identifier.fromNamespaceAndPath("deepremnants", "sonic_cannon"));
          // durability(64) gives the cannon a damage bar of 64 points.
          SONIC_CANNON = Registry.register(BuiltInRegistries.ITEM, sonicCannonId,
               new SonicCannonItem(new Item.Properties().setId(sonicCannonId).stacksTo(1).durability(64)));

          ResourceKey<CreativeModeTab> combatTab = ResourceKey.create(Registries.CREATIVE_MODE_TAB,
               Identifier.withDefaultNamespace("combat"));
          // The listener runs later, when the combat tab builds its contents, so it reads fields
          // already set above.
          CreativeModeTabEvents.modifyOutputEvent(combatTab).register(output -> {
               output.accept(DEPTH_AEGIS);
               output.accept(DEPTH_AEGIS_EMPTY);
               output.accept(SONIC_CANNON);
          });
     }
}
