/*
 * Reports a fixed authorization error, code 202, to the listener and then releases the locator's
 * manager; it does not read or set the finished flag.
 */
package com.didichuxing.bigdata.dp.locsdk.once;

import com.didichuxing.bigdata.dp.locsdk.DIDILocationListener;
import com.didichuxing.bigdata.dp.locsdk.LocError;

class UnauthorizedErrorTask implements Runnable {
    final OnceLocator locator;
    final DIDILocationListener listener;

    UnauthorizedErrorTask(OnceLocator locator, DIDILocationListener listener) {
        this.locator = locator;
        this.listener = listener;
    }

    @Override
    public void run() {
        // A new LocError is built here, so no caller-held error object is changed.
        LocError errInfo = new LocError(202);
        errInfo.setMessage("业务模块没有被授权。");
        listener.onLocationError(errInfo.getCode(), errInfo);
        // releaseManager
        locator.releaseManager();
    }
}
