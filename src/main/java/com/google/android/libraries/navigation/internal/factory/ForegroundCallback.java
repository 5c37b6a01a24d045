/*
 * Lifecycle listener with a single no-argument onForeground hook.
 */
package com.google.android.libraries.navigation.internal.factory;

public interface ForegroundCallback extends ActivityLifecycle {
    void onForeground();
}
