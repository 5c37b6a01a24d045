/*
 * Declares the open and close notifications that an implementer must handle.
 */
package com.didi.resouce.monitor.callback;

public interface OpenCloseCallback {

    void onOpen();

    void onClose();
}
