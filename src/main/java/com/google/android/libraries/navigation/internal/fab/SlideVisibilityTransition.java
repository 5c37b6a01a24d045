/*
 * Shows or hides a view by moving it vertically by its own height. It animates the move, or, when
 * immediate is set, applies the end state at once through applyVisibility.
 */
package com.google.android.libraries.navigation.internal.fab;

import android.view.View;

final class SlideVisibilityTransition implements com.google.android.libraries.navigation.internal.st.b {
    private final boolean visible;

    SlideVisibilityTransition(boolean visible) {
        this.visible = visible;
    }

    // Applies the final state without animating.
    final void applyVisibility(View view) {
        boolean isVisible;
        isVisible = this.visible;
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        int translation = 0;
        // A hidden view is left GONE and shifted down by its full height. An animated show then
        // moves it by minus that height, back to 0 if the height is unchanged.
        if (!isVisible) {
            translation = view.getHeight();
        }
        view.setTranslationY(translation);
    }

    @Override
    public final void a(View view, boolean immediate) {
        if (immediate) {
            applyVisibility(view);
            return;
        }
        // true != this.visible means hiding. Hiding moves the view by +height over 167 ms; showing
        // moves it by -height over 250 ms. translationYBy is relative, so repeated calls add up.
        int height = true != this.visible ? view.getHeight() : -view.getHeight();
        view.animate().translationYBy(height).setInterpolator(com.google.android.libraries.navigation.internal.am.Interpolators.FAST_OUT_SLOW_IN).setDuration(true != this.visible ? 167L : 250L).setListener(new SlideEndListener(this, view)).start();
    }
}
