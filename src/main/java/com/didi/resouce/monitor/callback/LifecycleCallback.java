/*
 * Declares start, stop and destroy notifications for an implementer; nothing here enforces their
 * order.
 */
package com.didi.resouce.monitor.callback;

public interface LifecycleCallback {

    void onStart();

    void onStop();

    void onDestroy();
}
