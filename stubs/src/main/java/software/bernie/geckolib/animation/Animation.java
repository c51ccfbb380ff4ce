// Stand-in for GeckoLib 5's Animation: a named animation and how it loops.
package software.bernie.geckolib.animation;

public record Animation(String name, LoopType loopType) {
    public enum LoopType {
        LOOP,
        PLAY_ONCE
    }
}
