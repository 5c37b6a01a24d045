/*
 * Callback reporting that an operation either finished or was cancelled.
 */
package com.didi.common.map.listener;

public interface CancelableCallback {

    void onFinish();

    void onCancel();

}
