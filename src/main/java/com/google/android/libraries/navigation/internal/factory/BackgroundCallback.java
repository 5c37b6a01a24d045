/*
 * Lifecycle listener with a single no-argument onBackground hook.
 */
package com.google.android.libraries.navigation.internal.factory;

public interface BackgroundCallback extends ActivityLifecycle {
    void onBackground();
}
