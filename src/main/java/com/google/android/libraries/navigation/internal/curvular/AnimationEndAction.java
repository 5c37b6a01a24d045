/*
 * Runnable given to a ViewPropertyAnimator as its end action. When the animation ends it sets the
 * view's visibility if one was given, then runs the owner's end action.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.view.View;

final class AnimationEndAction implements Runnable {
    private final Integer visibility;
    private final View view;
    private final ManeuverType input;
    private final ViewAnimator owner;

    AnimationEndAction(ViewAnimator owner, Integer visibility, View view, ManeuverType input) {
        this.owner = owner;
        this.visibility = visibility;
        this.view = view;
        this.input = input;
    }

    @Override
    public final void run() {
            if (visibility != null) {
                view.setVisibility(visibility);
            }
        // Read from the owner when the animation ends, not when this runnable is built, so a later
        // change to endAction still takes effect; a null action or a null input skips it.
        ViewAction viewAction = owner.endAction;
            if (viewAction != null && input != null) {
                viewAction.perform(view, input);
        }
    }
}
