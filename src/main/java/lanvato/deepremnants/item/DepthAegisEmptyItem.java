package lanvato.deepremnants.item;

import net.minecraft.world.item.Item;

/**
 * Depth Aegis with every charge spent; the recharge recipe turns it back into a Depth Aegis.
 */
public class DepthAegisEmptyItem extends Item {

    /**
     * Adds no behaviour of its own; the recharge recipe consumes it together with five echo
     * shards.
     */
    public DepthAegisEmptyItem(Properties properties) {
        super(properties);
    }
}
