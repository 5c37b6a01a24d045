/*
 * Two-method contract for a readiness check and a way to reset it.
 */
package com.google.android.libraries.navigation.internal.gate;

public interface Gate {
    boolean isReady();

    void reset();
}
