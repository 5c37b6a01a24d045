/*
 * Reports code 103 and its message to the listener, then releases the locator's manager; it does
 * not touch the finished flag.
 */
package com.didichuxing.bigdata.dp.locsdk.once;

import com.didichuxing.bigdata.dp.locsdk.DIDILocationListener;
import com.didichuxing.bigdata.dp.locsdk.LocError;

class WifiErrorTask implements Runnable {
    final OnceLocator locator;
    final LocError errInfo;
    final DIDILocationListener listener;

    WifiErrorTask(OnceLocator locator, LocError errInfo, DIDILocationListener listener) {
        this.locator = locator;
        this.errInfo = errInfo;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Overwrites the caller's LocError in place, so anyone holding it sees code 103
        // afterwards.
        errInfo.setCode(103);
        errInfo.setMessage("无法获取用于定位的wifi热点或基站信息。");
        listener.onLocationError(errInfo.getCode(), errInfo);
        // releaseManager
        locator.releaseManager();
    }
}
