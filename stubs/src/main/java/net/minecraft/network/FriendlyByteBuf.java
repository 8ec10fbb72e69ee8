// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.nio.*;

public class FriendlyByteBuf {
	/**
	 * Fixed at 65536 bytes, unlike Minecraft's growable netty-backed buffer.
	 */
	private final ByteBuffer buffer = ByteBuffer.allocate(1 << 16);
	private int readIndex;

	public void writeDouble(double value) { buffer.putDouble(value); }

	public double readDouble() {
		double value = buffer.getDouble(readIndex);
		readIndex += Double.BYTES;
		return value;
	}

	public void writeByte(int value) { buffer.put((byte) value); }
	public byte readByte() { return buffer.get(readIndex++); }
}
