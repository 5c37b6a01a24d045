/*
 * Runs one network location request and turns its outcome into a single listener callback. A
 * delayed timeout callback and a posted result callback both go through ThreadDispatcher, and both
 * check and set the locator's shared finished flag before acting. Whichever sees the flag unset
 * first reports success or error, then calls releaseManager. The LocError passed in is shared:
 * locate fills it, and the timeout overwrites it with 303.
 */
package com.didichuxing.bigdata.dp.locsdk.once;

import android.os.SystemClock;
import android.util.Log;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationListener;
import com.didichuxing.bigdata.dp.locsdk.LocData;
import com.didichuxing.bigdata.dp.locsdk.LocError;
import com.didichuxing.bigdata.dp.locsdk.trace.data.ETraceSource;

import java.util.ArrayList;
import java.util.List;

class LocateTask implements Runnable {
    final OnceLocator locator;
    final LocateParam param;
    final LocError errInfo;
    final DIDILocationListener listener;

    LocateTask(OnceLocator locator, LocateParam param, LocError errInfo, DIDILocationListener listener) {
        this.locator = locator;
        this.param = param;
        this.errInfo = errInfo;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Both clocks are read once, before the request, so every LocData built below carries the
        // request start time rather than the response time.
        final long timestamp = System.currentTimeMillis();
        final long timestampE = SystemClock.elapsedRealtime();
        // 超时定时任务
        if (param.getTimeout() > 0) {
            // Only a positive timeout schedules this callback; with zero or less the task waits
            // for locate however long it takes. For example, 5000 fires five seconds after
            // posting.
            ThreadDispatcher.instance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the result callback has already set finished, the timeout does nothing.
                    if (!locator.finished.get()) {
                    	Log.e("zjloc", "请求自建超时," + locator.active);
                        locator.finished.set(true);
                        errInfo.setCode(303);
                        errInfo.setMessage("网络请求出现异常。");
                        listener.onLocationError(errInfo.getCode(), errInfo);
                        // releaseManager
                        locator.releaseManager();
                    }
                }
            }, param.getTimeout());
        }
        // locate request
        final LocationServiceResponse locationResponse = locator.locate(errInfo, param);
        // The timeout may have fired while locate was blocking; if so the response is dropped and
        // no second callback is made.
        if (locator.finished.get()) return;
        final List<LocData> list = new ArrayList<LocData>();
        // A null response, a null list or an empty list all leave the list empty, which leads to
        // the error branch below.
        if ((null != locationResponse) && (null != locationResponse.locations) && (locationResponse.locations.size() > 0)) {
            for (location_info_t pLoc : locationResponse.locations) {
                // Uses the GCJ coordinates. Accuracy is cast to int, which truncates, so 12.9
                // becomes 12. Both wall-clock fields get the same start timestamp.
                LocData pData = new LocData(
                        pLoc.lon_gcj,
                        pLoc.lat_gcj,
                        (int) pLoc.accuracy,
                        pLoc.confidence,
                        0,
                        timestamp,
                        timestamp,
                        timestampE,
                        ETraceSource.didi.toString(),
                        locationResponse.getSource());
                list.add(pData);
            }
        }
        // Delivery is posted to the same dispatcher as the timeout, so the two finished checks run
        // there rather than on this thread.
        ThreadDispatcher.instance().post(new Runnable() {
            @Override
            public void run() {
                if (!locator.finished.get()) {
                    locator.finished.set(true);
                    if (list.size() > 0) {
                        // Several candidate locations are merged into one before the single
                        // success callback.
                        LocData data = LocDataMerger.merge(list);
                        listener.onLocationChanged(DIDILocation.create(data, null));

                        // 释放定位资源
                        locator.releaseManager();
                    } else {
                        // The code and message are whatever locate left in errInfo, since this
                        // branch does not set them.
                        listener.onLocationError(errInfo.getCode(), errInfo);
                        // 释放定位资源
                        locator.releaseManager();
                    }
                }
            }
        });
    }
}
