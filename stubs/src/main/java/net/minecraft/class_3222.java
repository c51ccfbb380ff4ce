// Stand-in for Minecraft 1.21.6's ServerPlayerEntity (class_3222).
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244(this);

    public class_3222(class_3218 world, String name) {
        super(world, name);
    }

    // The server's handling of a right click with the item in that hand.
    public class_1269 interactItem(class_1268 hand) {
        return method_5998(hand).getItem().method_7836(method_37908(), this, hand);
    }
}
