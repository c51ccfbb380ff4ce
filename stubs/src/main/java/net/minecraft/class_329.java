// Stand-in for Minecraft 1.21.6's InGameHud (class_329): records whether the main HUD was drawn this frame.
package net.minecraft;

public class class_329 {
    public boolean mainHudDrawn;

    public void render(class_332 context, class_9779 tickCounter) {
        mainHudDrawn = false;
        method_55805(context, tickCounter);
    }

    private void method_55805(class_332 context, class_9779 tickCounter) {
        mainHudDrawn = true;
    }
}
