/*
 * Writes a fixed alpha onto a view when an animator ends. FadeVisibilityTransition attaches it
 * with the same target it animates toward, so the view finishes at that alpha.
 */
package com.google.android.libraries.navigation.internal.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class AlphaEndListener extends AnimatorListenerAdapter {
    private final View view;
    private final float alpha;

    AlphaEndListener(View view, float alpha) {
        this.view = view;
        this.alpha = alpha;
    }

    /**
     * Animator also calls onAnimationEnd after a cancel, so the stored alpha is applied even when
     * the animation is cut short.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        this.view.setAlpha(this.alpha);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
