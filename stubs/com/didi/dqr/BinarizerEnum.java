// Stand-in for the QR decoder core (maker's QR SDK, not in this tree), handing on to ZXing: the binarizers a scan can use.
package com.didi.dqr;

public enum BinarizerEnum {
    HybridBinarizer,
    GlobalHistogramBinarizer,
    OpenCV,
    Commixture,
    CommixtureWithOpenCV
}
