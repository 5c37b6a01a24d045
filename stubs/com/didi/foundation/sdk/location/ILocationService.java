// Stand-in for the foundation SDK's location service interface (maker's code, not available).
package com.didi.foundation.sdk.location;

import android.content.Context;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationListener;

public interface ILocationService extends LocationProvider {

    ILocationService start(Context context);

    void stop(Context context);

    void setOptions(DIDILocationListener listener);

    ILocationService addListener2(FoundationLocationListener listener);

    ILocationService removeListener2(FoundationLocationListener listener);

    DIDILocation getLastLocation();
}
