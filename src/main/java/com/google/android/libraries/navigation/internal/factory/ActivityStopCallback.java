/*
 * Lifecycle listener whose one method receives the activity that stopped.
 */
package com.google.android.libraries.navigation.internal.factory;

import android.app.Activity;

public interface ActivityStopCallback extends ActivityLifecycle {
    void onActivityStopped(Activity activity);
}
