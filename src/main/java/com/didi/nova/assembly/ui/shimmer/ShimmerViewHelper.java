/*
 * Holds the callback type that a shimmering view uses to report its animation setup.
 */
package com.didi.nova.assembly.ui.shimmer;

import android.view.View;

public class ShimmerViewHelper {

    /** Told when a shimmering view has set up its animation. */
    public interface AnimationSetupCallback {
        void onSetupAnimation(View target);
    }
}
