/*
 * Declares querying and toggling a shimmering state, plus registering a callback for setting up
 * its animation.
 */
package com.didi.nova.assembly.ui.shimmer;

@SuppressWarnings({"unused"})
public interface Shimmering {
    boolean isShimmering();

    void setShimmering(boolean on);

    void setAnimationSetupCallback(ShimmerViewHelper.AnimationSetupCallback callback);

}
