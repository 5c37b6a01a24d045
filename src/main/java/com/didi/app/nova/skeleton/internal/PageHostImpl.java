/*
 * Holds a page host's lifecycle listeners and its tools. Each lifecycle event is passed to every
 * registered IScopeLifecycle, iterating over a snapshot so a listener may add or remove listeners
 * during the call. Tools collect until destroy, when all are cancelled; a tool added after destroy
 * is cancelled at once. onCreate resets the destroyed flag, so a host may be created again.
 */
package com.didi.app.nova.skeleton.internal;

import com.didi.app.nova.skeleton.IScopeLifecycle;
import com.didi.app.nova.skeleton.LifecycleOwner2;
import com.didi.app.nova.skeleton.PageHost;
import com.didi.app.nova.skeleton.tools.Cancelable;
import com.didi.app.nova.skeleton.tools.Tool;

import java.util.ArrayList;
import java.util.List;

/**
 * Fans lifecycle calls out to the registered lifecycles and cancels the attached tools on destroy.
 */
public class PageHostImpl implements PageHost, IScopeLifecycle {
    private final List<IScopeLifecycle> lifecycles = new ArrayList<>();
    private final List<Tool> tools = new ArrayList<>();
    private boolean active;
    private boolean destroyed;

    /**
     * Rejects null and duplicates by returning false, so each listener gets each event once.
     */
    public boolean addLifecycle(IScopeLifecycle lifecycle) {
        if (lifecycle == null || lifecycles.contains(lifecycle)) {
            return false;
        }
        return lifecycles.add(lifecycle);
    }

    public boolean removeLifecycle(IScopeLifecycle lifecycle) {
        return lifecycles.remove(lifecycle);
    }

    private List<IScopeLifecycle> snapshot() {
        return new ArrayList<>(lifecycles);
    }

    @Override
    public void onCreate(LifecycleOwner2 owner) {
        active = true;
        destroyed = false;
        for (IScopeLifecycle l : snapshot()) {
            l.onCreate(owner);
        }
    }

    @Override
    public void onStart(LifecycleOwner2 owner) {
        active = true;
        for (IScopeLifecycle l : snapshot()) {
            l.onStart(owner);
        }
    }

    @Override
    public void onResume(LifecycleOwner2 owner) {
        active = true;
        for (IScopeLifecycle l : snapshot()) {
            l.onResume(owner);
        }
    }

    @Override
    public void onPause(LifecycleOwner2 owner) {
        for (IScopeLifecycle l : snapshot()) {
            l.onPause(owner);
        }
    }

    @Override
    public void onStop(LifecycleOwner2 owner) {
        for (IScopeLifecycle l : snapshot()) {
            l.onStop(owner);
        }
    }

    @Override
    public void onDestroy(LifecycleOwner2 owner) {
        active = false;
        destroyed = true;
        for (IScopeLifecycle l : snapshot()) {
            l.onDestroy(owner);
        }
        // Copied and cleared before cancelling; destroyed is already true, so a tool whose cancel
        // adds another tool gets that one cancelled at once instead of added to a list being
        // walked.
        List<Tool> pending = new ArrayList<>(tools);
        tools.clear();
        for (Tool tool : pending) {
            tool.cancel();
        }
    }

    /**
     * Active from create until destroy; a host that has been destroyed shows no more dialogs.
     */
    @Override
    public boolean isActive() {
        return active && !destroyed;
    }

    @Override
    public void addTool(Tool tool) {
        if (tool == null) {
            return;
        }
        if (destroyed) {
            tool.cancel();
        } else {
            tools.add(tool);
        }
    }

    /**
     * A Cancelable is accepted by addTool, so it is kept and cancelled the same way as any tool.
     */
    @Override
    public void addCancelable(Cancelable cancelable) {
        addTool(cancelable);
    }
}
