/*
 * Animator listener that toggleBanner attaches to the banner icon's slide-in. It sets slidingIn
 * and headerVisible on the header at start, then clears slidingIn and notifies the header's view
 * of the change at the end.
 */
package com.google.android.libraries.navigation.internal.guidance;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.libraries.navigation.internal.curvular.ViewHelper;

/** Shows the first view when the slide-in starts and hides the second one when it ends. */
final class HeaderSlideInListener extends AnimatorListenerAdapter {
    private final GuidedStepHeader header;
    private final View shownView;
    private final View hiddenView;

    @Override
    public void onAnimationEnd(Animator animation) {
        this.hiddenView.setVisibility(View.INVISIBLE);
        // Clearing the flag lets toggleBanner start the next animation.
        this.header.slidingIn = false;
        ViewHelper.notifyChanged(this.header);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.header.slidingIn = true;
        this.shownView.setVisibility(View.VISIBLE);
        // headerVisible turns true as soon as the slide-in begins, not when it finishes.
        this.header.headerVisible = true;
    }

    HeaderSlideInListener(GuidedStepHeader header, View shownView, View hiddenView) {
        this.header = header;
        this.shownView = shownView;
        this.hiddenView = hiddenView;
    }
}
