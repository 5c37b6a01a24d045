// Stand-in for the UI library's dialog manager (maker's code, not available): the activity in front, followed through the app's Application, and the product theme (none set: the toast keeps its own colours).
package com.didi.sdk.view.dialog;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.didi.foundation.sdk.application.FoundationApplicationListener;

public final class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();
    private final ActivityHolder activityHolder = new ActivityHolder();
    private boolean registered;

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public synchronized ActivityHolder getActivityHolder() {
        Application application = FoundationApplicationListener.getApplication();
        if (!registered && application != null) {
            application.registerActivityLifecycleCallbacks(activityHolder);
            registered = true;
        }
        return activityHolder;
    }

    public ProductThemeStyle getThemeStyle() {
        return null;
    }

    /** The resumed activity, or null between activities. */
    public static final class ActivityHolder implements Application.ActivityLifecycleCallbacks {
        private Activity activity;

        public Activity getActivity() {
            return activity;
        }

        @Override
        public void onActivityResumed(Activity a) {
            activity = a;
        }

        @Override
        public void onActivityPaused(Activity a) {
            if (activity == a) {
                activity = null;
            }
        }

        @Override
        public void onActivityCreated(Activity a, Bundle b) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle b) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
        }
    }
}
