// Stand-in for the QR decoder core (maker's QR SDK, not in this tree), handing on to ZXing: a black-and-white image (ZXing's matrix).
package com.didi.dqr.common;

public class BitMatrix {
    public final com.google.zxing.common.BitMatrix matrix;

    public BitMatrix(com.google.zxing.common.BitMatrix matrix) {
        this.matrix = matrix;
    }
}
