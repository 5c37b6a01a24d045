/*
 * Holds one Android Context fixed at construction, injected into CalibrationStateManager.
 */
package com.google.android.libraries.navigation.internal.calibration;

import android.content.Context;

/** Wrapper for app context. */
public final class AppContextHolder {
    private final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
