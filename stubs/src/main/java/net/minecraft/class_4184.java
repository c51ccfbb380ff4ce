// Stand-in for Minecraft 1.21.6's Camera (class_4184): follows the client's player at its eye height.
package net.minecraft;

public class class_4184 {
    private float eyeHeight;

    public void method_19317() {
        eyeHeight = class_310.method_1551().field_1724.method_5751();
    }

    public float getEyeHeight() {
        return eyeHeight;
    }
}
