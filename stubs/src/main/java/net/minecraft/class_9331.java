// Stand-in for Minecraft 1.21.6's ComponentType (class_9331), a data component type, and its Builder (class_9332).
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_9331<T>(Codec<T> codec, class_9139<? super class_9129, T> packetCodec) {
    public static <T> class_9332<T> method_57873() {
        return new class_9332<>();
    }

    public static final class class_9332<T> {
        private Codec<T> codec;
        private class_9139<? super class_9129, T> packetCodec;

        public class_9332<T> method_57881(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        public class_9332<T> method_57882(class_9139<? super class_9129, T> packetCodec) {
            this.packetCodec = packetCodec;
            return this;
        }

        public class_9331<T> method_57880() {
            // Leaves an unset packet codec null; Minecraft derives it from the codec.
            return new class_9331<>(codec, packetCodec);
        }
    }
}
