// Stand-in for Minecraft 1.21.6's PathAwareEntity (class_1314).
package net.minecraft;

public class class_1314 extends class_1308 {
    protected class_1314(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
    }
}
