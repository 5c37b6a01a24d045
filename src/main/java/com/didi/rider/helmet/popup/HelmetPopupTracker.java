/*
 * Tracking hooks for the helmet check popup: one call each for show, cancel click and confirm
 * click.
 */
package com.didi.rider.helmet.popup;

public interface HelmetPopupTracker {

    /**
     * 头盔校验弹窗展现埋点
     */
    void trackHelmetCheckPopupShow();

    /**
     * 头盔校验弹窗关闭埋点
     */
    void trackHelmetCheckPopupCancelClick();

    /**
     * 头盔校验弹窗确定埋点
     */
    void trackHelmetCheckPopupConfirmClick();
}
