// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;

public final class ServerPlayNetworking {
	@SuppressWarnings("unchecked")
	public static void send(ServerPlayer player, CustomPacketPayload payload) {
		var codec = (StreamCodec<FriendlyByteBuf, CustomPacketPayload>) PayloadTypeRegistry.clientboundPlay().codecs.get(payload.type());
		FriendlyByteBuf buf = new FriendlyByteBuf();
		codec.encode(buf, payload);
		// Delivered at once, in-process, no connection.
		ClientPlayNetworking.receive(player.client, codec.decode(buf));
	}
}
