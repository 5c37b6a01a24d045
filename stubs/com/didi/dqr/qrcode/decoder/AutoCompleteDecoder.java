// Stand-in for the QR SDK's completion of a code from two of its finder patterns; ZXing has no such step, so the
// completion finds nothing and the detection stays as it was.
package com.didi.dqr.qrcode.decoder;

import com.didi.dqr.common.BitMatrix;
import com.didi.dqr.common.DetectionResult;
import com.didi.dqr.common.SearchCandidate;
import com.google.zxing.NotFoundException;

import java.util.Map;

public class AutoCompleteDecoder {

    public AutoCompleteDecoder(BitMatrix image) {
    }

    public DetectionResult autoComplete(SearchCandidate candidate, Map hints) throws NotFoundException {
        throw NotFoundException.getNotFoundInstance();
    }
}
