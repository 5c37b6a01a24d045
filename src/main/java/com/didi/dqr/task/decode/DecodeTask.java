/*
 * Decodes a QR code from the detection candidates stored on the context, trying each candidate in
 * order against the binarized matrix and stopping at the first one that yields text. When incline
 * calculation is enabled and detection corrected or auto-completed the patterns, each candidate is
 * also retried with two finder patterns swapped. On success, the context's detection is replaced
 * by a result holding only the winning candidate.
 */
package com.didi.dqr.task.decode;

import com.didi.dqr.common.DetectionResult;
import com.didi.dqr.common.Result;
import com.didi.dqr.common.SearchCandidate;
import com.didi.dqr.qrcode.decoder.QRCodeDecoder;
import com.didi.dqr.qrcode.detector.FinderPattern;
import com.didi.dqr.qrcode.detector.FinderPatternInfo;
import com.didi.dqr.qrcode.detector.QRCodeDetector;
import com.didi.dqr.task.base.DqrTask;
import com.didi.dqr.task.base.DqrTaskType;
import com.didi.dqr.task.base.TaskContext;
import com.didi.dqrutil.DqrConfigHelper;

public class DecodeTask extends DqrTask {

    @Override
    public DqrTaskType getTaskType() {
        return DqrTaskType.TASK_DECODE;
    }

    @Override
    public TaskContext process(TaskContext context) throws Exception {
        // This needs a binarized result on the context; getBlackMatrix is called on it without a
        // null check.
        QRCodeDetector qrCodeDetector = new QRCodeDetector(context.getBinarized().getBlackMatrix());
        QRCodeDecoder decoder = new QRCodeDecoder();
        if (context.getDetection() != null) {
            TaskContext tempContext = context;
            // tempContext ends up as the return of the last attempt. If that attempt threw outside
            // the retry loop it is null, so process returns null and the chain stops. An empty
            // candidate list leaves the context as it came in.
            for (SearchCandidate c : context.getDetection().candidates) {
                tempContext = tryDecode(
                        c,
                        qrCodeDetector,
                        decoder,
                        context,
                        context.getDetection().patternCorrected || context.getDetection().autoCompleted);
                if (tempContext != null && tempContext.isDecoded()) {
                    DetectionResult detectionResult = new DetectionResult();
                    detectionResult.addCandidate(c);
                    tempContext.setDetection(detectionResult);
                    break;
                }
            }
            context = tempContext;
        }

        return context;
    }

    /**
     * On a normal run, this stores the result on the given context and returns that context. It
     * returns null only when an exception escapes. In the correction path, exceptions are caught
     * per attempt, so the context comes back even when its result is still null.
     */
    private TaskContext tryDecode(SearchCandidate c,
                                  QRCodeDetector qrCodeDetector,
                                  QRCodeDecoder decoder,
                                  TaskContext tempContext,
                                  boolean needCorrect) {
        SearchCandidate candidate = c;
        try {
            FinderPatternInfo finderPatternInfo = c.finderPatternInfo;
            Result result;
            if (DqrConfigHelper.caculateIncline() && needCorrect) {
                boolean needNewFinder = true;
                result = null;
                // First attempt uses the patterns as detected, later ones swap two of them
                outer:
                for (int i = 0; i < 3; i++) {
                    for (int j = 0; j < 3; j++) {
                        // The pass i=0, j=0 runs only while needNewFinder is true. After that,
                        // only passes with i != j run, giving up to six swapped tries: (0,1),
                        // (0,2), (1,0), (1,2), (2,0), (2,1). needNewFinder becomes false after the
                        // first attempt whether it succeeds or throws.
                        if (i != j || needNewFinder) {
                            try {
                                if (!needNewFinder) {
                                    // The permuted FinderPatternInfo is built with true as its
                                    // second argument. Detection reuses detectParams from the most
                                    // recent successfully detected candidate, not the original
                                    // one.
                                    candidate = qrCodeDetector.processFinderPatternInfo(
                                            new FinderPatternInfo(permutePatterns(finderPatternInfo, i, j), true), candidate.detectParams);
                                } else {
                                    candidate = qrCodeDetector.processFinderPatternInfo(finderPatternInfo, candidate.detectParams);
                                    needNewFinder = false;
                                }
                                result = decoder.decode(candidate.getBits(), tempContext.getHints().hintMap);
                            } catch (Exception de) {
                                needNewFinder = false;
                                de.printStackTrace();
                            }
                            // If an attempt throws, result keeps the value from an earlier
                            // attempt, so the loop keeps going until text appears or all pairs are
                            // exhausted.
                            if (result != null && result.getText() != null && result.getText().length()> 0) {
                                break outer;
                            }
                        }
                    }
                }
            } else {
                SearchCandidate detected = qrCodeDetector.processFinderPatternInfo(finderPatternInfo, c.detectParams);
                result = decoder.decode(detected.getBits(), tempContext.getHints().hintMap);
            }
            tempContext.setResult(result);
            return tempContext;
        } catch (java.lang.Exception e) {

        }
        return null;
    }

    /**
     * Copies the three patterns into a new array, so the candidate's own array is not touched,
     * then swaps the two positions. For example, (0,2) on [A,B,C] gives [C,B,A].
     */
    private FinderPattern[] permutePatterns(FinderPatternInfo origInfo, int indexFrom, int indexTo) {
        FinderPattern[] patterns = new FinderPattern[3];
        System.arraycopy(origInfo.getPatterns(), 0, patterns, 0, 3);
        FinderPattern from = patterns[indexFrom];
        patterns[indexFrom] = patterns[indexTo];
        patterns[indexTo] = from;
        return patterns;
    }

}
