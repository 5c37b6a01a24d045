// Stand-in for the QR decoder core (maker's QR SDK, not in this tree), handing on to ZXing: an image's luminance.
package com.didi.dqr;

public abstract class LuminanceSource extends com.google.zxing.LuminanceSource {

    protected LuminanceSource(int width, int height) {
        super(width, height);
    }
}
