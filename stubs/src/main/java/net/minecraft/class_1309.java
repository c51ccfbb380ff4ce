// Stand-in for Minecraft 1.21.6's LivingEntity (class_1309): attributes, health, hands, body yaw.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private final class_1799[] hands = new class_1799[class_1268.values().length];
    private float health;
    public float field_6220;
    public float field_6283;
    public final class_8080 field_42108 = new class_8080();

    protected class_1309(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
        class_5132.DEFAULTS.get(entityType).base().forEach((attribute, base) -> attributes.put(attribute, new class_1324(base)));
        health = (float) method_5996(class_5134.field_23716).getValue();
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.get(attribute);
    }

    public float getHealth() {
        return health;
    }

    public boolean isDead() {
        return health <= 0;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        hands[hand.ordinal()] = stack;
    }

    public void method_6114(class_1297 target) {
    }

    public boolean method_6121(class_3218 world, class_1297 target) {
        method_6114(target);
        return false;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Body yaw copies the yaw on every tick in this stub, unlike Minecraft, which turns the
        // body gradually.
        field_6283 = method_36454();
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (isDead()) {
            return false;
        }
        // Damage here skips armor and invulnerability time, and a non-player at zero health is
        // discarded at once, unlike Minecraft, which plays a death animation first.
        health = Math.max(0, health - amount);
        if (isDead() && !(this instanceof class_1657)) {
            discard();
        }
        return true;
    }
}
