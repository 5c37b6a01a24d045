/*
 * Runs a 150 ms alpha animation, first setting the start alpha so a fade always begins fully
 * hidden or fully shown.
 */
package com.didi.app.nova.skeleton.dialog;

import android.view.View;

/**
 * Fades the dialog view in or out.
 */
public class DefaultTransformAnimation implements TransformAnimation {
    private static final long DURATION = 150;

    @Override
    public void animate(View view, boolean enter, Runnable onEnd) {
        view.setAlpha(enter ? 0f : 1f);
        view.animate().alpha(enter ? 1f : 0f).setDuration(DURATION).withEndAction(onEnd).start();
    }
}
