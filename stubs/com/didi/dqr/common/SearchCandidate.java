// Stand-in for the QR decoder core (maker's QR SDK, not in this tree), handing on to ZXing: one code found in the image: its three finder patterns and the sampled modules.
package com.didi.dqr.common;

import com.didi.dqr.qrcode.detector.FinderPatternInfo;

public class SearchCandidate {
    public final FinderPatternInfo finderPatternInfo;
    public final Object detectParams;
    private final BitMatrix bits;

    public SearchCandidate(FinderPatternInfo finderPatternInfo, Object detectParams, BitMatrix bits) {
        this.finderPatternInfo = finderPatternInfo;
        this.detectParams = detectParams;
        this.bits = bits;
    }

    public BitMatrix getBits() {
        return bits;
    }
}
