// Stand-in for GeckoLib's Animation: only its loop types.
package software.bernie.geckolib.core.animation;

public class Animation {
    /**
     * Lacks GeckoLib's LOOP type.
     */
    public enum LoopType {
        PLAY_ONCE
    }
}
