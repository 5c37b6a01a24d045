/*
 * Attach-state listener that requests focus when its view is attached to a window and clears focus
 * when the view is detached.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.view.View;

final class FocusListener implements View.OnAttachStateChangeListener {
    public final void onViewAttachedToWindow(View v) {
        v.requestFocus();
    }
    public final void onViewDetachedFromWindow(View v) {
        v.clearFocus();
    }
}
