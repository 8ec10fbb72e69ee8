/*
 * Defines a custom network payload that carries one 3D position as three doubles, with a fixed
 * identifier, a packet type wrapping that identifier and a stream codec that turns the payload
 * into bytes and back.
 */
package lanvato.deepremnants.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record AegisActivatedPayload(double x, double y, double z) implements CustomPacketPayload {
    public static final Identifier ID =
            Identifier.fromNamespaceAndPath("deepremnants", "aegis_activated");

    public static final CustomPacketPayload.Type<AegisActivatedPayload> TYPE =
            new CustomPacketPayload.Type<>(ID);

    /**
     * Reads must mirror writes: the decoder's three readDouble calls run left to right into x, y
     * and z, matching the write order.
     */
    public static final StreamCodec<FriendlyByteBuf, AegisActivatedPayload> CODEC =
            StreamCodec.of(
                    (buf, payload) -> {
                        buf.writeDouble(payload.x);
                        buf.writeDouble(payload.y);
                        buf.writeDouble(payload.z);
                    },
                    buf -> new AegisActivatedPayload(buf.readDouble(), buf.readDouble(), buf.readDouble())
            );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
