// Stand-in for Minecraft 1.21.6's LimbAnimator (class_8080).
package net.minecraft;

public class class_8080 {
    private float speed;

    public void method_48567(float speed) {
        this.speed = speed;
    }
}
