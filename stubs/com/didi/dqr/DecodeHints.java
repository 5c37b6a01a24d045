// Stand-in for the QR decoder core (maker's QR SDK, not in this tree), handing on to ZXing: the binarizer to use and ZXing's decode hints.
package com.didi.dqr;

import com.google.zxing.DecodeHintType;

import java.util.EnumMap;
import java.util.Map;

public class DecodeHints {
    public BinarizerEnum binarizerType = BinarizerEnum.HybridBinarizer;
    public Map<DecodeHintType, Object> hintMap = new EnumMap<>(DecodeHintType.class);
}
