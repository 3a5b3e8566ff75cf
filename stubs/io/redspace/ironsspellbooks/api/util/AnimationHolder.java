// Stand-in for the spell-book mod's AnimationHolder: an animation name and how it loops.
package io.redspace.ironsspellbooks.api.util;

import software.bernie.geckolib.core.animation.Animation;

public record AnimationHolder(String path, Animation.LoopType loopType) {
}
