// Stand-in for Minecraft 1.21.6's ServerPlayNetworkHandler (class_3244).
package net.minecraft;

public class class_3244 {
    private final class_3222 player;

    public class_3244(class_3222 player) {
        this.player = player;
    }

    public class_3222 method_32311() {
        return player;
    }

    /**
     * This stub moves the player at once and sends no teleport packet for the client to confirm.
     */
    public void method_14363(double x, double y, double z, float yaw, float pitch) {
        player.setPosition(x, y, z);
        player.method_5710(yaw, pitch);
    }
}
