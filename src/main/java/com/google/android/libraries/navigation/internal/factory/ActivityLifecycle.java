package com.google.android.libraries.navigation.internal.factory;

/**
 * The common type of the activity lifecycle callbacks that an AppLifecycleMonitor registers.
 */
public interface ActivityLifecycle {
}
