/*
 * Describes what a page offers its parts: an id, arguments, a host, a navigator, lifecycle
 * registration and a key-value attribute store.
 */
package com.didi.app.nova.skeleton;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * 页面上下文
 */
public interface PageContext {
    @NonNull
    String getPageId();

    @NonNull
    Bundle getArguments();

    @NonNull
    PageHost getHost();

    @NonNull
    PageNavigator getNavigator();

    boolean registerLifecycle(@NonNull IScopeLifecycle lifecycle);

    boolean unregisterLifecycle(@NonNull IScopeLifecycle lifecycle);

    /**
     * Returns the value that was stored under key before this call.
     */
    Object putAttribute(String key, Object value);

    Object getAttribute(String key);

}
