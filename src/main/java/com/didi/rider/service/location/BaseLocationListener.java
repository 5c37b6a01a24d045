/*
 * A FoundationLocationListener whose three callbacks only forward to the parent. @CallSuper
 * obliges subclasses, such as TrackingLocationListener and the one-shot listener in
 * RiderLocationService, to call super so the parent handling still runs.
 */
package com.didi.rider.service.location;

import androidx.annotation.CallSuper;

import com.didi.foundation.sdk.location.FoundationLocationListener;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocError;

public class BaseLocationListener extends FoundationLocationListener {
    @Override
    @CallSuper
    public void onLocationChanged(DIDILocation didiLocation) {
        super.onLocationChanged(didiLocation);
    }

    @Override
    @CallSuper
    public void onLocationError(int errCode, LocError locError) {
        super.onLocationError(errCode, locError);
    }

    @Override
    @CallSuper
    public void onStatusUpdate(String name, int status, String desc) {
        super.onStatusUpdate(name, status, desc);
    }


}
