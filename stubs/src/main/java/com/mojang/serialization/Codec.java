// Stand-in for DataFixerUpper's Codec: only the int codec that a component is saved with.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {};
}
