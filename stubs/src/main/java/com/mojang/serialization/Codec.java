// Stand-in for DataFixerUpper's Codec: the mod only hands codecs to Minecraft, which here saves nothing.
package com.mojang.serialization;

public interface Codec<A> {
}
