// Stand-in for Minecraft 1.21.6's PacketCodecs (class_9135).
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public interface class_9135 {
    class_9139<ByteBuf, Boolean> field_48547 = class_9139.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    class_9139<ByteBuf, Float> field_48552 = class_9139.of(ByteBuf::writeFloat, ByteBuf::readFloat);
    class_9139<ByteBuf, Integer> field_49675 = class_9139.of(ByteBuf::writeInt, ByteBuf::readInt);

    static <T> class_9139<ByteBuf, T> method_56375(IntFunction<T> fromId, ToIntFunction<T> toId) {
        // This stub writes ids as four-byte ints, while Minecraft writes them as var-ints.
        return class_9139.of((buf, value) -> buf.writeInt(toId.applyAsInt(value)), buf -> fromId.apply(buf.readInt()));
    }
}
