/*
 * Lifecycle listener with a single no-argument onDestroy hook.
 */
package com.google.android.libraries.navigation.internal.factory;

public interface DestroyCallback extends ActivityLifecycle {
    void onDestroy();
}
