// Stand-in for the QR decoder core (maker's QR SDK, not in this tree), handing on to ZXing: ZXing's global histogram binarizer.
package com.didi.dqr.common;

import com.google.zxing.LuminanceSource;

public class GlobalHistogramBinarizer extends com.google.zxing.common.GlobalHistogramBinarizer {

    public GlobalHistogramBinarizer(LuminanceSource source) {
        super(source);
    }
}
