// Stand-in for Minecraft 1.21.6's Entity (class_1297), with the component access that Cardinal Components mixes in.
package net.minecraft;

import java.util.concurrent.atomic.AtomicInteger;
import org.ladysnake.cca.api.v3.component.ComponentAccess;

public class class_1297 implements ComponentAccess {
    private static final AtomicInteger CURRENT_ID = new AtomicInteger();
    private final class_1299<?> type;
    private final class_1937 world;
    private final class_2945 dataTracker;
    private int id = CURRENT_ID.incrementAndGet();
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private class_243 velocity = class_243.field_1353;
    private boolean sprinting;
    private double stepDistance;
    private boolean removed;
    public boolean field_6007;
    public int field_6012;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        this.method_5693(builder);
        this.dataTracker = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    public int method_5628() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_2945 method_5841() {
        return dataTracker;
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float method_36454() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    /**
     * Returns the body yaw here; Minecraft's Entity returns 0 and leaves head yaw to LivingEntity.
     */
    public float method_5791() {
        return yaw;
    }

    protected void method_5710(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public float method_5751() {
        return type.eyeHeight;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void discard() {
        removed = true;
        world.removeEntity(this);
    }

    // The entity tracker's update of a client copy from its server entity.
    public void copyPositionAndRotation(class_1297 other) {
        setPosition(other.x, other.y, other.z);
        yaw = other.yaw;
        pitch = other.pitch;
        // Minecraft's version copies only position and angles; this one also takes velocity and
        // the sprint flag.
        velocity = other.velocity;
        sprinting = other.sprinting;
    }

    public void method_5773() {
        field_6012++;
        if (!world.field_9236 && velocity.method_37268() > 0) {
            method_5784(class_1313.field_6308, velocity);
        }
    }

    public void method_5784(class_1313 movementType, class_243 movement) {
        setPosition(x + movement.field_1352, y + movement.field_1351, z + movement.field_1350);
        stepDistance += Math.sqrt(movement.method_37268());
        if (stepDistance >= 1) {
            stepDistance = 0;
            method_5712(new class_2338((int) Math.floor(x), (int) Math.floor(y) - 1, (int) Math.floor(z)), world.ground);
        }
    }

    protected void method_5712(class_2338 pos, class_2680 state) {
        // The pos argument is ignored: the sound always comes from the world's single ground
        // state, where Minecraft uses the block at pos.
        world.method_43128(null, x, y, z, state.stepSound(), class_3419.field_15248, 0.15f, 1f);
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }
}
