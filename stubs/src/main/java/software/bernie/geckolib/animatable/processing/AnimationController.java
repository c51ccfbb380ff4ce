// Stand-in for GeckoLib 5's AnimationController: each frame a triggered animation plays until its length runs out, else the handler chooses.
package software.bernie.geckolib.animatable.processing;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class AnimationController<T extends GeoAnimatable> {
    public final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    private RawAnimation currentAnimation;
    private RawAnimation triggeredAnimation;
    private double triggeredAt;

    public AnimationController(String name, int transitionTicks, AnimationStateHandler<T> handler) {
        // Transition ticks are ignored, so animations switch with no blending, unlike GeckoLib.
        this.name = name;
        this.handler = handler;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    public void tryTriggerAnimation(String animName) {
        triggeredAnimation = triggerableAnimations.get(animName);
        triggeredAt = -1;
    }

    void setAnimation(RawAnimation animation) {
        currentAnimation = animation;
    }

    // Chooses this frame's animation; lengths are the animation file's, in seconds.
    public Animation process(T animatable, GeoRenderState state, Map<String, Double> lengths) {
        double tick = state.getGeckolibData(DataTickets.TICK);
        if (triggeredAnimation != null) {
            // Only the first stage of a raw animation plays in this stub, while GeckoLib plays the
            // stages in order.
            Animation triggered = triggeredAnimation.stages().get(0);
            triggeredAt = triggeredAt < 0 ? tick : triggeredAt;
            if (triggered.loopType() == Animation.LoopType.LOOP || tick - triggeredAt < lengths.get(triggered.name()) * 20) {
                return triggered;
            }
            triggeredAnimation = null;
        }
        handler.handle(new AnimationTest<>(animatable, state, this));
        return currentAnimation.stages().get(0);
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationTest<A> test);
    }
}
