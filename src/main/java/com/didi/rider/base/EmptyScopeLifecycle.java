/*
 * Lifecycle observer whose create, start, resume, pause, stop and destroy callbacks all do
 * nothing. It can be supplied wherever an IScopeLifecycle is required but no reaction is wanted.
 */
package com.didi.rider.base;

import com.didi.app.nova.skeleton.IScopeLifecycle;
import com.didi.app.nova.skeleton.LifecycleOwner2;

public class EmptyScopeLifecycle implements IScopeLifecycle {

    @Override
    public void onCreate(LifecycleOwner2 owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner2 owner) {
    }

    @Override
    public void onPause(LifecycleOwner2 owner) {
    }

    @Override
    public void onResume(LifecycleOwner2 owner) {
    }

    @Override
    public void onStart(LifecycleOwner2 owner) {
    }

    @Override
    public void onStop(LifecycleOwner2 owner) {
    }
}
