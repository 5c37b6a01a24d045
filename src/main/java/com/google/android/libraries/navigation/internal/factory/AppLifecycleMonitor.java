/*
 * Registry of activity lifecycle listeners; constructing one registers it with the application
 * through the superclass.
 */
package com.google.android.libraries.navigation.internal.factory;

import android.app.Application;

/**
 * The activity listener registry under the name that the callback helpers use.
 */
public final class AppLifecycleMonitor extends ListenerRegistry {
    public AppLifecycleMonitor(Application application) {
        super(application);
    }
}
