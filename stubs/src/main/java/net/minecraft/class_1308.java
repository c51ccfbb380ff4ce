// Stand-in for Minecraft 1.21.6's MobEntity (class_1308): goal and target selectors run on the server tick, and a target.
package net.minecraft;

public class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> entityType, class_1937 world) {
        super(entityType, world);
        if (!world.field_9236) {
            method_5959();
        }
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0);
    }

    protected void method_5959() {
    }

    public class_1309 getTarget() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    @Override
    public void method_5773() {
        if (!method_37908().field_9236) {
            field_6185.tick();
            field_6201.tick();
        }
        super.method_5773();
    }

    // The navigation: a step towards a point at the given multiple of the mob's movement speed.
    void moveTo(double x, double z, double speed) {
        double dx = x - method_23317();
        double dz = z - method_23321();
        double distance = Math.sqrt(dx * dx + dz * dz);
        double step = Math.min(distance, speed * method_5996(class_5134.field_23719).getValue());
        method_18800(distance == 0 ? 0 : dx / distance * step, 0, distance == 0 ? 0 : dz / distance * step);
    }

    // The look control turning the mob towards an entity.
    void lookAt(class_1297 target) {
        method_5710((float) Math.toDegrees(Math.atan2(method_23317() - target.method_23317(), target.method_23321() - method_23321())), getPitch());
    }
}
