// Stand-in for Minecraft 1.21.6's RegistryByteBuf (class_9129): a netty heap buffer.
package net.minecraft;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

public class class_9129 extends UnpooledHeapByteBuf {
    public class_9129() {
        super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE);
    }
}
