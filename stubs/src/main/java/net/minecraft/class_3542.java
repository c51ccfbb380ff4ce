// Stand-in for Minecraft 1.21.6's StringIdentifiable (class_3542).
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;

public interface class_3542 {
    String method_15434();

    /**
     * Returns a codec that ignores the values, unlike Minecraft's name-based codec.
     */
    static <E extends Enum<E> & class_3542> Codec<E> method_53955(Supplier<E[]> values) {
        return new Codec<>() {};
    }
}
