/*
 * Groups child animations in the order they are added; whether the children share the set's
 * interpolator is fixed at construction.
 */
package com.didi.common.map.model.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Animations played together, sharing the set's pace when asked to.
 */
public class AnimationSet extends Animation {

    private final boolean shareInterpolator;
    private final List<Animation> animations = new ArrayList<>();

    public AnimationSet(boolean shareInterpolator) {
        this.shareInterpolator = shareInterpolator;
    }

    public void addAnimation(Animation animation) {
        // No check for null or duplicates, so an animation added twice appears twice in
        // getAnimations.
        animations.add(animation);
    }

    public boolean isShareInterpolator() {
        return shareInterpolator;
    }

    public List<Animation> getAnimations() {
        return animations;
    }
}
