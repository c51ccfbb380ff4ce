// Stand-in for Minecraft 1.21.6's WanderAroundGoal (class_1379): now and then walks to a random point nearby.
package net.minecraft;

import java.util.Random;

public class class_1379 extends class_1352 {
    private final class_1314 mob;
    private final double speed;
    private final Random random = new Random();
    private double targetX;
    private double targetZ;

    public class_1379(class_1314 mob, double speed) {
        this.mob = mob;
        this.speed = speed;
    }

    @Override
    public boolean canStart() {
        if (random.nextInt(120) != 0) {
            return false;
        }
        // Only X and Z are picked, with no pathfinding; Minecraft's goal seeks a reachable 3D
        // position.
        targetX = mob.method_23317() + random.nextInt(21) - 10;
        targetZ = mob.method_23321() + random.nextInt(21) - 10;
        return true;
    }

    @Override
    public boolean shouldContinue() {
        return Math.abs(targetX - mob.method_23317()) + Math.abs(targetZ - mob.method_23321()) > 0.5;
    }

    @Override
    public void stop() {
        mob.method_18799(class_243.field_1353);
    }

    @Override
    public void tick() {
        mob.moveTo(targetX, targetZ, speed);
    }
}
