// Stand-in for GeckoLib 5's GeoEntity: triggering on the server plays the animation on the client's copy of the entity.
package software.bernie.geckolib.animatable;

import net.minecraft.class_1297;
import net.minecraft.class_310;

public interface GeoEntity extends GeoAnimatable {
    default void triggerAnim(String controllerName, String animName) {
        class_1297 entity = (class_1297) this;
        if (entity.method_37908().field_9236) {
            getAnimatableInstanceCache().getManager().tryTriggerAnimation(controllerName, animName);
        } else if (class_310.method_1551().field_1687.method_8469(entity.method_5628()) instanceof GeoEntity copy) {
            copy.triggerAnim(controllerName, animName);
        }
    }
}
