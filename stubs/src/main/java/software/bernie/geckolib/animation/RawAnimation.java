// Stand-in for GeckoLib 5's RawAnimation: the animations to play, in order.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    private final List<Animation> stages = new ArrayList<>();

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation then(String animationName, Animation.LoopType loopType) {
        stages.add(new Animation(animationName, loopType));
        return this;
    }

    public List<Animation> stages() {
        return stages;
    }
}
