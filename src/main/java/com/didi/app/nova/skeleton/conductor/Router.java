/*
 * Ties an activity to one container view. It adds and removes page views there, hands the
 * lifecycle statuses it gets from Conductor on to its host listeners, and keeps its own active
 * flag in step.
 */
package com.didi.app.nova.skeleton.conductor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.didi.app.nova.skeleton.IScopeLifecycle;
import com.didi.app.nova.skeleton.LifecycleOwner2;

import java.util.ArrayList;
import java.util.List;

/**
 * A container view in an activity, with the activity's lifecycle handed on to its listeners.
 */
public class Router implements LifecycleOwner2 {
    private final Activity activity;
    private final ViewGroup container;
    private final List<IScopeLifecycle> hostListeners = new ArrayList<>();
    private boolean active;

    public Router(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void addView(View view) {
        // A view that already has a parent, here or elsewhere, is left where it is and not added
        // again; new views fill the container.
        if (view.getParent() == null) {
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void removeView(View view) {
        // Only a view whose parent is this container is removed; null views and views held
        // elsewhere are ignored.
        if (view != null && view.getParent() == container) {
            container.removeView(view);
        }
    }

    public void addHostListener(IScopeLifecycle listener) {
        hostListeners.add(listener);
    }

    @Override
    public boolean isActive() {
        return active;
    }

    void dispatch(IScopeLifecycle.PageStatus status) {
        // Active only on Start and Resume; every other status, Create included, makes the router
        // inactive.
        active = status == IScopeLifecycle.PageStatus.Start || status == IScopeLifecycle.PageStatus.Resume;
        // Walks a copy, so a listener that adds listeners during dispatch causes no error, and the
        // new listeners first hear the next status.
        for (IScopeLifecycle l : new ArrayList<>(hostListeners)) {
            switch (status) {
                case Create:
                    l.onCreate(this);
                    break;
                case Start:
                    l.onStart(this);
                    break;
                case Resume:
                    l.onResume(this);
                    break;
                case Pause:
                    l.onPause(this);
                    break;
                case Stop:
                    l.onStop(this);
                    break;
                case Destroy:
                    l.onDestroy(this);
                    break;
            }
        }
    }
}
