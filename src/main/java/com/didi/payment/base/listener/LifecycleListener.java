/*
 * Callbacks for a component being shown, hidden, resumed, paused and closed.
 */
package com.didi.payment.base.listener;

public interface LifecycleListener {
    void onShow();

    void onHide();

    void onResume();

    void onPause();

    void onClose();
}
