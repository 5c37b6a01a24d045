// Stand-in for the QR decoder core (maker's QR SDK, not in this tree), handing on to ZXing: how the best finder patterns are chosen.
package com.didi.dqr.qrcode.detector;

public enum BestPatternMethodEnum {
    TYPE_MIX
}
