/*
 * Each run samples source.m().j as an int and the provider's current MapStyleConfig, then compares
 * both with the values recorded on the previous run. A new value is pushed to the target through a
 * ThrottledUpdater, and a replaced config triggers a rerun with the value already pending there.
 * The task then records both values and passes itself to listener.b.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.navigation.internal.linestyle.MapStyleConfig;

final class StyleRefreshTask implements Runnable {
    private final com.google.android.libraries.navigation.internal.ei.p listener;
    private int lastValue;
    private MapStyleConfig lastStyleConfig;
    private final StyleConfigSource provider;
    private final com.google.android.libraries.navigation.internal.eo.y source;
    private final ThrottledUpdater throttler;

    StyleRefreshTask(com.google.android.libraries.navigation.internal.eo.y source, OverlayRefresh.b target,
            com.google.android.libraries.navigation.internal.ei.p listener, StyleConfigSource provider) {
        this.source = source;
        this.listener = listener;
        this.provider = provider;
        this.throttler = new ThrottledUpdater(target);
        // -1 makes the first run push any other value; for example, a first reading of 12 differs
        // from -1 and calls update(12).
        this.lastValue = -1;
        // Recorded at construction, so the first run reschedules on the config alone only if the
        // provider returned a different object since then.
        this.lastStyleConfig = provider.b();
    }

    @Override
    public final void run() {
        int value = (int) this.source.m().j;
        MapStyleConfig currentStyleConfig = this.provider.b();
        // A changed value pushes the new value. An unchanged value with a different style config,
        // compared by reference, reruns with the previously pending value.
        if (value != this.lastValue) {
            this.throttler.update(value);
        } else if (currentStyleConfig != this.lastStyleConfig) {
            this.throttler.schedule();
        }
        this.lastValue = value;
        this.lastStyleConfig = currentStyleConfig;
        // This happens on every run, whether or not anything was pushed.
        this.listener.b(this);
    }
}
