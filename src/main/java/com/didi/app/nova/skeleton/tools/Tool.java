/*
 * Interface with a single method, cancel, which Cancelable and BusinessAgent inherit.
 */
package com.didi.app.nova.skeleton.tools;

/**
 * Attached to a page host; canceled when the host is destroyed.
 */
public interface Tool {
    void cancel();
}
