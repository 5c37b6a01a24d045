/*
 * Gives a PageContext that forwards each lifecycle callback to a lazily created PageHostImpl,
 * which also serves as the host and holds registered lifecycles. The navigator is built once by
 * the subclass's createNavigator on first use, and attributes live in a map that only
 * clearAttributes empties.
 */
package com.didi.app.nova.skeleton;

import androidx.collection.ArrayMap;

import com.didi.app.nova.skeleton.internal.PageHostImpl;

import java.util.Map;

public abstract class PageContextBase implements PageContext, IScopeLifecycle {
    /**
     * Created on first use by getImpl; every lifecycle, host and register call goes through this
     * one instance.
     */
    private PageHostImpl impl;
    private PageNavigator navigator;
    private Map<String, Object> attributes = new ArrayMap();

    public void onCreate(LifecycleOwner2 host) {
        this.getImpl().onCreate(host);
    }

    public void onStart(LifecycleOwner2 host) {
        this.getImpl().onStart(host);
    }

    public void onResume(LifecycleOwner2 host) {
        this.getImpl().onResume(host);
    }

    public void onPause(LifecycleOwner2 host) {
        this.getImpl().onPause(host);
    }

    public void onStop(LifecycleOwner2 host) {
        this.getImpl().onStop(host);
    }

    public void onDestroy(LifecycleOwner2 host) {
        this.getImpl().onDestroy(host);
    }

    /**
     * Lazy and cached: createNavigator runs at most once per context, when no navigator is set
     * yet.
     */
    public PageNavigator getNavigator() {
        if (this.navigator == null) {
            this.navigator = this.createNavigator();
        }

        return this.navigator;
    }

    public PageHost getHost() {
        return this.getImpl();
    }

    public boolean registerLifecycle(IScopeLifecycle lifecycle) {
        return this.getImpl().addLifecycle(lifecycle);
    }

    public boolean unregisterLifecycle(IScopeLifecycle lifecycle) {
        return this.getImpl().removeLifecycle(lifecycle);
    }

    /**
     * Lifecycle calls, getHost and registration all use this getter, so whichever comes first
     * creates the impl and all later ones share it.
     */
    private PageHostImpl getImpl() {
        if (this.impl == null) {
            this.impl = new PageHostImpl();
        }

        return this.impl;
    }

    protected abstract PageNavigator createNavigator();

    /**
     * Follows Map.put: returns the previous value for key, or null when there was none.
     */
    public Object putAttribute(String key, Object value) {
        return this.attributes.put(key, value);
    }

    public Object getAttribute(String key) {
        return this.attributes.get(key);
    }

    /**
     * Clears only the attribute map; the host and navigator are kept.
     */
    public void clearAttributes() {
        this.attributes.clear();
    }
}
