/*
 * Listens for layout changes on a view. When the view's bottom edge moves up and ends below the
 * given window height, it smooth-scrolls the scroll view so that the focused child's top sits at
 * the top.
 */
package com.didi.unifylogin.utils;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

/**
 * When the keyboard shrinks the window, scrolls the content to its focused view.
 */
public class KeyboardLayoutListener implements View.OnLayoutChangeListener {

    private final ScrollView scrollView;
    private final int windowHeight;

    public KeyboardLayoutListener(Context context, ScrollView scrollView, int windowHeight) {
        this.scrollView = scrollView;
        this.windowHeight = windowHeight;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View focused = scrollView.findFocus();
        // All three conditions must hold: the layout shrank, it is now shorter than windowHeight,
        // and something inside the scroll view has focus. For example, bottom 1200 from 1900 with
        // windowHeight 1900 scrolls.
        if (bottom < oldBottom && bottom < windowHeight && focused != null) {
            // getTop is relative to the focused view's parent, so it matches the scroll offset
            // only when that parent is the scroll view's content.
            scrollView.smoothScrollTo(0, focused.getTop());
        }
    }
}
