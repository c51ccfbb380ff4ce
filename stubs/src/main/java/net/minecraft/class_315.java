// Stand-in for Minecraft 1.21.6's GameOptions (class_315): perspective, FOV and FOV effects.
package net.minecraft;

public class class_315 {
    private final class_7172<Integer> fov = new class_7172<>(70);
    private final class_7172<Double> fovEffectScale = new class_7172<>(1.0);
    private class_5498 perspective = class_5498.field_26664;

    public class_7172<Integer> method_41808() {
        return fov;
    }

    public class_7172<Double> method_42454() {
        return fovEffectScale;
    }

    public class_5498 method_31044() {
        return perspective;
    }

    public void method_31043(class_5498 perspective) {
        this.perspective = perspective;
    }
}
