/*
 * Mutable state handed from step to step along the task chain. The caller supplies the source and
 * hints, and later steps fill in the binarized image, the detection and the decode result.
 */
package com.didi.dqr.task.base;

import com.didi.dqr.BinarizerResult;
import com.didi.dqr.DecodeHints;
import com.didi.dqr.LuminanceSource;
import com.didi.dqr.common.DetectionResult;
import com.didi.dqr.common.Result;
import com.didi.dqr.common.StringUtils;

public class TaskContext {

    private BinarizerResult binarized;

    private DetectionResult detection;

    private Result result;

    private LuminanceSource source;

    private DecodeHints hints;

    /**
     * TaskChain, which is in the same package, sets this after each step to the type of the step
     * that returned this context.
     */
    protected DqrTaskType taskType;

    public BinarizerResult getBinarized() {
        return binarized;
    }

    public void setBinarized(BinarizerResult binarized) {
        this.binarized = binarized;
    }

    public DetectionResult getDetection() {
        return detection;
    }

    public void setDetection(DetectionResult result) {
        this.detection = result;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public LuminanceSource getSource() {
        return source;
    }

    public void setSource(LuminanceSource source) {
        this.source = source;
    }

    public DecodeHints getHints() {
        return hints;
    }

    public void setHints(DecodeHints hints) {
        this.hints = hints;
    }

    /**
     * This is true only when a result exists and its text is not empty by StringUtils.isEmpty.
     * TaskChain stops as soon as this returns true.
     */
    public boolean isDecoded() {
        return result != null && !StringUtils.isEmpty(result.getText());
    }
}
