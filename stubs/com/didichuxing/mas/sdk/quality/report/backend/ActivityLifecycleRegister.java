// Stand-in for the quality SDK's activity lifecycle hook (maker's code, not available): registers the listener on the app's Application.
package com.didichuxing.mas.sdk.quality.report.backend;

import android.app.Application;

import com.didi.foundation.sdk.application.FoundationApplicationListener;

public final class ActivityLifecycleRegister {

    public interface ActivityLifecycleListener extends Application.ActivityLifecycleCallbacks {
        @Override
        default void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle bundle) {
        }
    }

    public static void register(ActivityLifecycleListener listener) {
        Application application = FoundationApplicationListener.getApplication();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(listener);
        }
    }
}
