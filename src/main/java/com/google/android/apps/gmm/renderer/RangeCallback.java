package com.google.android.apps.gmm.renderer;

/**
 * Callback taking a {@link LabelRenderer} and two int arguments.
 */
public interface RangeCallback {

    /**
     * Implementations receive the renderer along with a start and a count.
     */
    public void onRange(LabelRenderer batch, int start, int count);
}
