/*
 * Lets a dialog choose how its mask view enters and leaves.
 */
package com.didi.app.nova.skeleton.dialog;

import android.view.View;

/**
 * Animates a dialog's view in or out; onEnd runs when it is done.
 */
public interface TransformAnimation {
    void animate(View view, boolean enter, Runnable onEnd);
}
