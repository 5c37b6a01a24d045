/*
 * Hands the animated view back to its slide transition when the animation ends, so applyVisibility
 * gives it its final state.
 */
package com.google.android.libraries.navigation.internal.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Ends a slide: the view takes its final visibility and position. */
final class SlideEndListener extends AnimatorListenerAdapter {
    private final SlideVisibilityTransition transition;
    private final View view;

    SlideEndListener(SlideVisibilityTransition transition, View view) {
        this.transition = transition;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after cancel(), so a cancelled slide still gets its
        // final visibility.
        transition.applyVisibility(view);
    }
}
