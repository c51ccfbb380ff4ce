// Stand-in for GeckoLib 5's AnimationTest: what a controller's handler sees of this frame.
package software.bernie.geckolib.animatable.processing;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public record AnimationTest<T extends GeoAnimatable>(T animatable, GeoRenderState renderState, AnimationController<T> controller) {
    public boolean isMoving() {
        return renderState.getGeckolibData(DataTickets.IS_MOVING);
    }

    public PlayState setAndContinue(RawAnimation animation) {
        controller.setAnimation(animation);
        return PlayState.CONTINUE;
    }
}
