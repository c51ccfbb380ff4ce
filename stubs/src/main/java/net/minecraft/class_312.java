// Stand-in for Minecraft 1.21.6's Mouse (class_312): cursor movement turns the client's player.
package net.minecraft;

public class class_312 {
    private double cursorDeltaX;
    private double cursorDeltaY;

    public void moveCursor(double dx, double dy) {
        cursorDeltaX += dx;
        cursorDeltaY += dy;
    }

    /**
     * This stub ignores timeDelta and the sensitivity option, which Minecraft uses to scale the
     * turn.
     */
    void method_1606(double timeDelta) {
        class_746 player = class_310.method_1551().field_1724;
        if (player != null) {
            player.method_5710(player.method_36454() + (float) (cursorDeltaX * 0.15), player.getPitch() + (float) (cursorDeltaY * 0.15));
        }
        cursorDeltaX = 0;
        cursorDeltaY = 0;
    }
}
