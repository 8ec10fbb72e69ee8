// Stand-in for Fabric API's ServerPlayNetworking: encodes the payload and hands the decoded copy to the player's client.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        var codec = (StreamCodec<FriendlyByteBuf, CustomPacketPayload>) PayloadTypeRegistry.clientboundPlay().codecs.get(payload.type());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        codec.encode(buf, payload);
        ClientPlayNetworking.receive(player.client, codec.decode(buf));
    }
}
