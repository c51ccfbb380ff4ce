// Stand-in for GeckoLib 5's AnimatableManager: the animatable's controllers by name.
package software.bernie.geckolib.animatable.manager;

import java.util.LinkedHashMap;
import java.util.Map;
import software.bernie.geckolib.animatable.processing.AnimationController;

public class AnimatableManager {
    public final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

    public void tryTriggerAnimation(String controllerName, String animName) {
        AnimationController<?> controller = controllers.get(controllerName);
        if (controller != null) {
            controller.tryTriggerAnimation(animName);
        }
    }

    public record ControllerRegistrar(AnimatableManager manager) {
        public ControllerRegistrar add(AnimationController<?> controller) {
            manager.controllers.put(controller.name, controller);
            return this;
        }
    }
}
