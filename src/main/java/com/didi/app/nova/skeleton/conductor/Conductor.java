/*
 * Makes a Router for a container and subscribes it to the activity's androidx lifecycle, turning
 * each event into the matching page status for the router's listeners.
 */
package com.didi.app.nova.skeleton.conductor;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.didi.app.nova.skeleton.IScopeLifecycle;

/**
 * Attaches a Router to a container of an activity and feeds it the activity's lifecycle.
 */
public final class Conductor {
    public static Router attachRouter(FragmentActivity activity, ViewGroup container, Bundle savedInstanceState) {
        Router router = new Router(activity, container);
        // androidx first brings an observer added late up to the current state, so a router
        // attached after onStart still receives Create and Start.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> forward(router, event));
        return router;
    }

    private static void forward(Router router, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                router.dispatch(IScopeLifecycle.PageStatus.Create);
                break;
            case ON_START:
                router.dispatch(IScopeLifecycle.PageStatus.Start);
                break;
            case ON_RESUME:
                router.dispatch(IScopeLifecycle.PageStatus.Resume);
                break;
            case ON_PAUSE:
                router.dispatch(IScopeLifecycle.PageStatus.Pause);
                break;
            case ON_STOP:
                router.dispatch(IScopeLifecycle.PageStatus.Stop);
                break;
            case ON_DESTROY:
                router.dispatch(IScopeLifecycle.PageStatus.Destroy);
                break;
            // ON_ANY, the only other event, has no page status and is dropped.
            default:
                break;
        }
    }
}
