// Stand-in for the QR decoder core (maker's QR SDK, not in this tree), handing on to ZXing: finds a code's finder patterns and samples its modules with ZXing's detector.
package com.didi.dqr.qrcode.detector;

import com.didi.dqr.common.BitMatrix;
import com.didi.dqr.common.DetectionResult;
import com.didi.dqr.common.SearchCandidate;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.qrcode.detector.Detector;

import java.util.Map;

public class QRCodeDetector {
    private final Sampler sampler;

    public QRCodeDetector(BitMatrix image) {
        sampler = new Sampler(image.matrix);
    }

    /** An empty result (not complete) when no code is found. */
    @SuppressWarnings("unchecked")
    public DetectionResult detect(Map hints) {
        DetectionResult result = new DetectionResult();
        try {
            ResultPoint[] points = sampler.detect((Map<DecodeHintType, ?>) hints).getPoints();
            FinderPattern[] patterns = new FinderPattern[3];
            for (int i = 0; i < 3; i++) {
                patterns[i] = new FinderPattern((com.google.zxing.qrcode.detector.FinderPattern) points[i]);
            }
            result.addCandidate(processFinderPatternInfo(new FinderPatternInfo(patterns, false), null));
        } catch (NotFoundException | FormatException e) {
            return result;
        }
        return result;
    }

    public SearchCandidate processFinderPatternInfo(FinderPatternInfo info, Object detectParams)
            throws NotFoundException, FormatException {
        FinderPattern[] patterns = info.getPatterns();
        com.google.zxing.qrcode.detector.FinderPatternInfo zxingInfo = new com.google.zxing.qrcode.detector.FinderPatternInfo(
                new com.google.zxing.qrcode.detector.FinderPattern[]{patterns[0].pattern, patterns[1].pattern, patterns[2].pattern});
        return new SearchCandidate(info, detectParams, new BitMatrix(sampler.sample(zxingInfo).getBits()));
    }

    private static final class Sampler extends Detector {
        Sampler(com.google.zxing.common.BitMatrix image) {
            super(image);
        }

        com.google.zxing.common.DetectorResult sample(com.google.zxing.qrcode.detector.FinderPatternInfo info)
                throws NotFoundException, FormatException {
            return processFinderPatternInfo(info);
        }
    }
}
