// Stand-in for the foundation SDK's location listener base (maker's code, not available): empty
// callbacks that subclasses override.
package com.didi.foundation.sdk.location;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationListener;
import com.didichuxing.bigdata.dp.locsdk.LocError;

public abstract class FoundationLocationListener implements DIDILocationListener {

    @Override
    public void onLocationChanged(DIDILocation location) {
    }

    @Override
    public void onLocationError(int errCode, LocError locError) {
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }
}
