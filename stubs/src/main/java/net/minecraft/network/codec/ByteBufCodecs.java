// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import net.minecraft.network.*;

public final class ByteBufCodecs {
	public static final StreamCodec<FriendlyByteBuf, Integer> VAR_INT = StreamCodec.of((buf, value) -> {
		for (; (value & ~0x7F) != 0; value >>>= 7) buf.writeByte(value & 0x7F | 0x80);
		buf.writeByte(value);
	}, buf -> {
		int value = 0;
		// No five-byte limit, unlike Minecraft, which throws on a longer VarInt.
		for (int shift = 0, b = 0x80; (b & 0x80) != 0; shift += 7) value |= ((b = buf.readByte()) & 0x7F) << shift;
		return value;
	});
}
