// Stand-in for Minecraft 1.21.6's MeleeAttackGoal (class_1366): walks to the target and attacks it within reach.
package net.minecraft;

public class class_1366 extends class_1352 {
    private final class_1314 mob;
    private final double speed;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
    }

    @Override
    public boolean canStart() {
        return mob.getTarget() != null && !mob.getTarget().isDead();
    }

    @Override
    public void stop() {
        mob.method_18799(class_243.field_1353);
    }

    @Override
    public void tick() {
        class_1309 target = mob.getTarget();
        mob.lookAt(target);
        double reach = mob.method_5864().width * 2;
        // This stub attacks on every tick within reach, with none of Minecraft's attack cooldown,
        // and it walks straight rather than along a path.
        if (class_1400.squaredDistance(mob, target) <= reach * reach) {
            mob.method_18799(class_243.field_1353);
            mob.method_6121((class_3218) mob.method_37908(), target);
        } else {
            mob.moveTo(target.method_23317(), target.method_23321(), speed);
        }
    }
}
