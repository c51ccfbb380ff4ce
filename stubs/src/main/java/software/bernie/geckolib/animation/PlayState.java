// Stand-in for GeckoLib 5's PlayState.
package software.bernie.geckolib.animation;

public enum PlayState {
    CONTINUE
}
