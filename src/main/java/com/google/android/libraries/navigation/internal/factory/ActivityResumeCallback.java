/*
 * Lifecycle listener that receives the resumed activity; LifecycleExecutor implements it.
 */
package com.google.android.libraries.navigation.internal.factory;

import android.app.Activity;

public interface ActivityResumeCallback extends ActivityLifecycle {
    void onActivityResumed(Activity activity);
}
