// Stand-in for the QR decoder core (maker's QR SDK, not in this tree), handing on to ZXing: a binarizer's black-and-white image.
package com.didi.dqr;

import com.didi.dqr.common.BitMatrix;
import com.google.zxing.Binarizer;
import com.google.zxing.NotFoundException;

public class BinarizerResult {
    private final Binarizer binarizer;

    public BinarizerResult(Binarizer binarizer) {
        this.binarizer = binarizer;
    }

    public BitMatrix getBlackMatrix() throws NotFoundException {
        return new BitMatrix(binarizer.getBlackMatrix());
    }
}
