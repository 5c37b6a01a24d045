// Stand-in for the face SDK's check result event (maker's code, not available): the result the check's caller receives.
package com.didichuxing.diface.biz.bioassay.alpha;

import com.didichuxing.diface.DiFaceResult;

public class BioassayResultEvent {
    public final DiFaceResult result;

    public BioassayResultEvent(DiFaceResult result) {
        this.result = result;
    }
}
