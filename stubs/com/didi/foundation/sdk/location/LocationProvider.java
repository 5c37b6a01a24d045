// Stand-in for the foundation SDK's location source (maker's code, not available): where the last
// position is read.
package com.didi.foundation.sdk.location;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

public interface LocationProvider {

    DIDILocation getLastLocation();
}
