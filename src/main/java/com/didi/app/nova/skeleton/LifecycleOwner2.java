/*
 * Lets callers ask any lifecycle holder whether it is currently active.
 */
package com.didi.app.nova.skeleton;

/**
 * Something with a lifecycle that can tell whether it is between create and pause.
 */
public interface LifecycleOwner2 {
    boolean isActive();
}
