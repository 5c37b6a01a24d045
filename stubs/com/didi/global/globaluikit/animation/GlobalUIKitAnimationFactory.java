// Stand-in for the UI kit's animation curves (maker's code, not available): the platform's interpolators.
package com.didi.global.globaluikit.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class GlobalUIKitAnimationFactory {

    public enum InterpolatorType {
        EASY_OUT
    }

    public static final class GlobalUIKitInterpolatorFactory {

        public static Interpolator getInterpolator(InterpolatorType type) {
            return new DecelerateInterpolator();
        }
    }
}
