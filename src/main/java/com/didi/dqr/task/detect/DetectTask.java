/*
 * Finds QR finder patterns on the context's binarized matrix and stores the resulting
 * DetectionResult on the context. If the result is incomplete and auto-completion is enabled, the
 * first candidate goes to AutoCompleteDecoder, whose result replaces the detection, and the time
 * it took is printed.
 */
package com.didi.dqr.task.detect;

import com.didi.dqr.common.BitMatrix;
import com.didi.dqr.common.DetectionResult;
import com.didi.dqr.qrcode.decoder.AutoCompleteDecoder;
import com.didi.dqr.qrcode.detector.QRCodeDetector;
import com.didi.dqr.task.base.DqrTask;
import com.didi.dqr.task.base.DqrTaskType;
import com.didi.dqr.task.base.TaskContext;
import com.didi.dqrutil.DqrConfigHelper;
import com.didi.dqrutil.analysis.AnalysisManager;

import java.util.Map;

public class DetectTask extends DqrTask {

    @Override
    public DqrTaskType getTaskType() {
        return DqrTaskType.TASK_DETECTOR;
    }

    @Override
    public TaskContext process(TaskContext context) throws Exception {
        // Hints must be set and the context must already hold a binarized result, since both are
        // dereferenced without checks.
        Map hints = context.getHints().hintMap;
        BitMatrix bitMatrix = context.getBinarized().getBlackMatrix();
        QRCodeDetector queCodeDetector = new QRCodeDetector(bitMatrix);
        DetectionResult detectionResult = queCodeDetector.detect(hints);
        // The analytics event is sent when detection is complete, when auto-completion is
        // disabled, or when auto-completion throws. In the last case the incomplete detection is
        // kept; an empty candidate list throws inside the try and is handled the same way.
        if (!detectionResult.isComplete() && DqrConfigHelper.usePatternAutoComple()) {
            try {
                AutoCompleteDecoder autoCompleteDecoder = new AutoCompleteDecoder(bitMatrix);
                long start = System.currentTimeMillis();
                detectionResult = autoCompleteDecoder.autoComplete(detectionResult.candidates.get(0), hints);
                long cost = System.currentTimeMillis() - start;
                System.out.println("autoCompleDecode cost = " + cost);
            } catch (Exception ae) {
                AnalysisManager.trackEvent("dqr_scan_get_qr");
            }
        } else {
            AnalysisManager.trackEvent("dqr_scan_get_qr");
        }
        context.setDetection(detectionResult);
        return context;
    }
}
