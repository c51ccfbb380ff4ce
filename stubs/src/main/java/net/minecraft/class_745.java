// Stand-in for Minecraft 1.21.6's OtherClientPlayerEntity (class_745): the client's copy of another player.
package net.minecraft;

public class class_745 extends class_1657 {
    public class_745(class_638 world, String name) {
        super(world, name);
    }
}
