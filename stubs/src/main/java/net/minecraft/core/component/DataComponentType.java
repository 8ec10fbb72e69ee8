// Stand-in for Minecraft's DataComponentType: a key for a stack's component; its builder takes the codecs, which nothing here reads.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.network.codec.StreamCodec;

public final class DataComponentType<T> {
    public static <T> DataComponentType<T> builder() { return new DataComponentType<>(); }
    public DataComponentType<T> persistent(Codec<T> codec) { return this; }
    public DataComponentType<T> networkSynchronized(StreamCodec<?, T> codec) { return this; }
    public DataComponentType<T> build() { return this; }
}
