// Stand-in for Minecraft 1.21.6's ActiveTargetGoal (class_1400): targets the nearest living entity of a class that the predicate accepts.
package net.minecraft;

import java.util.Comparator;
import java.util.function.BiPredicate;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetClass;
    private final BiPredicate<class_1309, class_3218> predicate;
    private class_1309 found;

    /**
     * Ignores reciprocalChance, checkVisibility and checkCanNavigate, which in Minecraft throttle
     * the search and demand sight and a path.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate,
            BiPredicate<class_1309, class_3218> predicate) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.predicate = predicate;
    }

    @Override
    public boolean canStart() {
        class_3218 world = (class_3218) mob.method_37908();
        found = world.getEntities().stream()
                .filter(targetClass::isInstance).map(class_1309.class::cast)
                .filter(entity -> !entity.isDead() && predicate.test(entity, world))
                .min(Comparator.comparingDouble(entity -> squaredDistance(mob, entity))).orElse(null);
        return found != null;
    }

    @Override
    public boolean shouldContinue() {
        return mob.getTarget() != null && !mob.getTarget().isDead();
    }

    @Override
    public void start() {
        mob.method_5980(found);
    }

    @Override
    public void stop() {
        mob.method_5980(null);
    }

    /**
     * Ignores Y, unlike Minecraft's 3D squared distance.
     */
    static double squaredDistance(class_1297 a, class_1297 b) {
        double dx = a.method_23317() - b.method_23317();
        double dz = a.method_23321() - b.method_23321();
        return dx * dx + dz * dz;
    }
}
