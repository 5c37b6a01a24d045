package com.didi.rider.base;

/**
 * A page lifecycle callback that overrides only the steps it needs.
 */
public class LifecycleCallbackAdapter extends EmptyScopeLifecycle {
}
