// Stand-in for Minecraft 1.21.6's ClientPlayerEntity (class_746): the local client's copy of its own player.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_638 world, String name) {
        super(world, name);
    }
}
