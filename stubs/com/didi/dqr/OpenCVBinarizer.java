// Stand-in for the QR SDK's OpenCV binarizer: OpenCV's native library is not here, so it reports that it failed to
// load and the binarizer task falls back to ZXing's binarizers.
package com.didi.dqr;

import com.google.zxing.common.GlobalHistogramBinarizer;

public class OpenCVBinarizer extends GlobalHistogramBinarizer {
    private float blockSizeFact = 1.0f;

    public OpenCVBinarizer(com.google.zxing.LuminanceSource source) {
        super(source);
    }

    public static boolean isLoadFailed() {
        return true;
    }

    public void setBlockSizeFact(float blockSizeFact) {
        this.blockSizeFact = blockSizeFact;
    }
}
