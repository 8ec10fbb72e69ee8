// Stand-in for Fabric API's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;

public final class PayloadTypeRegistry {
	private static final PayloadTypeRegistry CLIENTBOUND_PLAY = new PayloadTypeRegistry();
	final Map<CustomPacketPayload.Type<?>, StreamCodec<FriendlyByteBuf, ?>> codecs = new HashMap<>();

	public static PayloadTypeRegistry clientboundPlay() { return CLIENTBOUND_PLAY; }
	/**
	 * A second registration for the same type replaces the codec here, where Fabric throws on a
	 * duplicate.
	 */
	public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<FriendlyByteBuf, T> codec) { codecs.put(type, codec); }
}
