/*
 * Mutable animation settings applied to a view through its ViewPropertyAnimator; animate reads
 * every field at the moment it is called.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimator {
    public ViewAction<?> endAction;
    public Float scaleX;
    public Float scaleY;

    /**
     * Passing shouldAnimate as false makes the change instant, just as the instant field does.
     */
    public final void animate(View view, ManeuverType input, boolean shouldAnimate) {
        ViewPropertyAnimator animation = view.animate();

        // set start and end actions if applicable
        if (startAction != null) {
            // Both wrappers get a null visibility, so they never change the view's visibility.
            animation.withStartAction(new AnimationStartAction(this, null, view, input));
        }
        if (endAction != null) {
            // The wrapper reads endAction again when the animation ends, so the action that runs
            // is the one set at that moment.
            animation.withEndAction(new AnimationEndAction(this, null, view, input));
        }
        if (scaleX != null) {
            animation.scaleX(scaleX);
        }
        if (scaleY != null) {
            animation.scaleY(scaleY);
        }

        // set duration
        if (instant || !shouldAnimate) {
            // Zero duration and zero delay apply the target scale at once; otherwise a null
            // duration leaves the animator's default duration.
            animation.setDuration(0);
            animation.setStartDelay(0);
        } else if (duration != null) {
            animation.setDuration(duration);
        }

        animation.start();
    }

    public ViewAction<?> startAction;
    public boolean instant;
    public Integer duration;
}
