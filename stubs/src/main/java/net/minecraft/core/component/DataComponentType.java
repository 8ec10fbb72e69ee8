// Stand-in for Minecraft's DataComponentType: its builder takes codecs that nothing here reads.
package net.minecraft.core.component;

import com.mojang.serialization.*;
import net.minecraft.network.codec.*;

public final class DataComponentType<T> {
	public static <T> DataComponentType<T> builder() { return new DataComponentType<>(); }
	public DataComponentType<T> persistent(Codec<T> codec) { return this; }
	public DataComponentType<T> networkSynchronized(StreamCodec<?, T> codec) { return this; }
	public DataComponentType<T> build() { return this; }
}
