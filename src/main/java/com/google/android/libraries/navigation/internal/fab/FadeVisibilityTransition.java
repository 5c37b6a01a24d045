/*
 * Fades a view's alpha with its ViewPropertyAnimator using the FAST_OUT_SLOW_IN interpolator.
 * Target, delay and duration are chosen from the visible flag, and AlphaEndListener writes the
 * final alpha at the end.
 */
package com.google.android.libraries.navigation.internal.fab;

import android.view.View;

final class FadeVisibilityTransition implements com.google.android.libraries.navigation.internal.st.b {
    private final boolean visible;

    FadeVisibilityTransition(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final void a(View view, boolean immediate) {
        boolean isVisible;
        isVisible = this.visible;
        // Visible true moves alpha to 0.5 after a 2000 ms delay over 167 ms. False moves alpha to
        // 1.0 with no delay over 250 ms.
        float targetAlpha = isVisible ? 0.5f : 1.0f;
        int startDelay = isVisible ? 2000 : 0;
        int duration = isVisible ? 167 : 250;
        view.animate().alpha(targetAlpha).setInterpolator(com.google.android.libraries.navigation.internal.am.Interpolators.FAST_OUT_SLOW_IN).setDuration(duration).setStartDelay(startDelay).setListener(new AlphaEndListener(view, targetAlpha)).start();
    }
}
