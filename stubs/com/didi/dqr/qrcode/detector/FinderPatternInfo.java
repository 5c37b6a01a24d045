// Stand-in for the QR decoder core (maker's QR SDK, not in this tree), handing on to ZXing: the three finder patterns of a code: bottom left, top left, top right.
package com.didi.dqr.qrcode.detector;

public class FinderPatternInfo {
    private final FinderPattern[] patterns;
    private final boolean permuted;

    public FinderPatternInfo(FinderPattern[] patterns, boolean permuted) {
        this.patterns = patterns;
        this.permuted = permuted;
    }

    public FinderPattern[] getPatterns() {
        return patterns;
    }
}
