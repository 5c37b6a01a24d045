/*
 * Keeps the enabled switch in a volatile field, so a write on one thread is seen by reads on other
 * threads.
 */
package com.google.android.libraries.navigation.internal.cpuprofiling;

/** Samples the CPU while enabled. */
public class CpuProfiler {
    private volatile boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
