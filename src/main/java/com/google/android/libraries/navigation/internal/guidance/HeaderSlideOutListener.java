/*
 * Animator listener that toggleBanner attaches to the banner icon's slide-out. It sets slidingOut
 * at start, then clears headerVisible and slidingOut and notifies the header's view of the change
 * at the end.
 */
package com.google.android.libraries.navigation.internal.guidance;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.libraries.navigation.internal.curvular.ViewHelper;

/** Shows the first view when the slide-out starts and hides the second one when it ends. */
final class HeaderSlideOutListener extends AnimatorListenerAdapter {
    private final GuidedStepHeader header;
    private final View shownView;
    private final View hiddenView;

    @Override
    public void onAnimationEnd(Animator animation) {
        this.hiddenView.setVisibility(View.INVISIBLE);
        // headerVisible stays true during the slide-out and drops only when it ends, together with
        // slidingOut.
        this.header.headerVisible = false;
        this.header.slidingOut = false;
        ViewHelper.notifyChanged(this.header);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.header.slidingOut = true;
        this.shownView.setVisibility(View.VISIBLE);
    }

    HeaderSlideOutListener(GuidedStepHeader header, View shownView, View hiddenView) {
        this.header = header;
        this.shownView = shownView;
        this.hiddenView = hiddenView;
    }
}
