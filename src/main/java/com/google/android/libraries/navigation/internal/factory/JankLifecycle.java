/*
 * Listener type to which ListenerRegistry forwards onActivityDestroyed; it also declares an
 * application startup callback.
 */
package com.google.android.libraries.navigation.internal.factory;

import android.app.Activity;

/**
 * A monitor told when the application starts and when an activity is destroyed.
 */
public interface JankLifecycle extends ActivityLifecycle {
    void onApplicationStartup();

    void onActivityDestroyed(Activity activity);
}
