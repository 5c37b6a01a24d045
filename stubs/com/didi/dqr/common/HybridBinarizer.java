// Stand-in for the QR decoder core (maker's QR SDK, not in this tree), handing on to ZXing: ZXing's hybrid (local block) binarizer.
package com.didi.dqr.common;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;

public class HybridBinarizer extends com.google.zxing.common.GlobalHistogramBinarizer {
    private final com.google.zxing.common.HybridBinarizer hybrid;

    public HybridBinarizer(LuminanceSource source) {
        super(source);
        hybrid = new com.google.zxing.common.HybridBinarizer(source);
    }

    @Override
    public com.google.zxing.common.BitMatrix getBlackMatrix() throws NotFoundException {
        return hybrid.getBlackMatrix();
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        return new HybridBinarizer(source);
    }
}
