/*
 * Application lifecycle callback that fans activity events out to the registered listeners,
 * picking for each event only the listeners that implement the matching callback interface. Resume
 * and pause also move activityCount, so it reflects the activities that are currently resumed.
 * Registration happens in the constructor, so events start arriving as soon as an instance exists.
 */
package com.google.android.libraries.navigation.internal.factory;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands the application's activity lifecycle to the listeners registered here, each by the
 * callbacks that it implements, and counts the activities that are resumed.
 */
public class ListenerRegistry implements Application.ActivityLifecycleCallbacks {
    /**
     * Copy-on-write, so listeners can register or unregister during a dispatch without
     * ConcurrentModificationException; a change made mid-dispatch takes effect from the next
     * event. Duplicates are allowed, and each copy is called.
     */
    private final List<ActivityLifecycle> listeners = new CopyOnWriteArrayList<>();
    /**
     * Each resume adds one and each pause takes one away; one activity that is resumed and then
     * paused moves the count to 1 and back to 0.
     */
    public final AtomicInteger activityCount = new AtomicInteger();

    public ListenerRegistry(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void register(ActivityLifecycle listener) {
        listeners.add(listener);
    }

    public void unregister(ActivityLifecycle listener) {
        // Removes only the first equal entry, so a listener registered twice keeps one
        // registration.
        listeners.remove(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        for (ActivityLifecycle listener : listeners) {
            if (listener instanceof ActivityCallback) {
                ((ActivityCallback) listener).onActivityCreated(activity, bundle);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Counted before the listeners run, so they see the updated value.
        activityCount.incrementAndGet();
        for (ActivityLifecycle listener : listeners) {
            if (listener instanceof ActivityResumeCallback) {
                ((ActivityResumeCallback) listener).onActivityResumed(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activityCount.decrementAndGet();
        for (ActivityLifecycle listener : listeners) {
            if (listener instanceof ActivityPauseCallback) {
                ((ActivityPauseCallback) listener).onActivityPaused(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (ActivityLifecycle listener : listeners) {
            if (listener instanceof ActivityStopCallback) {
                ((ActivityStopCallback) listener).onActivityStopped(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityLifecycle listener : listeners) {
            if (listener instanceof JankLifecycle) {
                ((JankLifecycle) listener).onActivityDestroyed(activity);
            }
        }
    }
}
