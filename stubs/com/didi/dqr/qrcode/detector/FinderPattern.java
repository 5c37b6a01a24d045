// Stand-in for the QR decoder core (maker's QR SDK, not in this tree), handing on to ZXing: one finder pattern (ZXing's).
package com.didi.dqr.qrcode.detector;

public class FinderPattern {
    final com.google.zxing.qrcode.detector.FinderPattern pattern;

    FinderPattern(com.google.zxing.qrcode.detector.FinderPattern pattern) {
        this.pattern = pattern;
    }
}
