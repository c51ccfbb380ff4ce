// Stand-in for Minecraft 1.21.6's Goal (class_1352).
package net.minecraft;

public abstract class class_1352 {
    public abstract boolean canStart();

    public boolean shouldContinue() {
        return canStart();
    }

    public void start() {
    }

    public void stop() {
    }

    public void tick() {
    }
}
