/*
 * Implementers receive onShow and onHide; the interface holds no state and fixes no call order.
 */
package com.didi.resouce.monitor.callback;

/**
 *  展示 、隐藏
 */
public interface ShowHideCallback {

    void onShow();

    void onHide();
}
