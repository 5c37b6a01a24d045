/*
 * Lifecycle listener whose one method receives the activity that was paused.
 */
package com.google.android.libraries.navigation.internal.factory;

import android.app.Activity;

public interface ActivityPauseCallback extends ActivityLifecycle {
    void onActivityPaused(Activity activity);
}
