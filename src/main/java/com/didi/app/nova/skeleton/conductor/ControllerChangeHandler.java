/*
 * By default a push takes the page underneath out of the view hierarchy.
 */
package com.didi.app.nova.skeleton.conductor;

/**
 * Says how a page change treats the page underneath: removed from view or left in place.
 */
public abstract class ControllerChangeHandler {
    public boolean removesFromViewOnPush() {
        return true;
    }
}
