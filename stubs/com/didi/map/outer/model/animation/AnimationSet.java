// Stand-in for the map SDK's marker animation model (maker's code, not available): animations played together.
package com.didi.map.outer.model.animation;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet extends Animation {

    private final boolean shareInterpolator;
    private final List<Animation> animations = new ArrayList<>();

    public AnimationSet(boolean shareInterpolator) {
        this.shareInterpolator = shareInterpolator;
    }

    public void addAnimation(Animation animation) {
        animations.add(animation);
    }

    public boolean isShareInterpolator() {
        return shareInterpolator;
    }

    public List<Animation> getAnimations() {
        return animations;
    }
}
