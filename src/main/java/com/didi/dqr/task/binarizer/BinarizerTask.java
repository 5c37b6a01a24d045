/*
 * Builds a binarizer for the context's luminance source, chosen by the hints' binarizerType, and
 * stores it on the context wrapped in a BinarizerResult. The alternating modes remember their last
 * choice in an instance field, so repeated calls on one task cycle between two binarizers. A null
 * source leaves the context unchanged.
 */
package com.didi.dqr.task.binarizer;

import com.didi.dqr.BinarizerEnum;
import com.didi.dqr.BinarizerResult;
import com.didi.dqr.LuminanceSource;
import com.didi.dqr.OpenCVBinarizer;
import com.didi.dqr.common.GlobalHistogramBinarizer;
import com.didi.dqr.common.HybridBinarizer;
import com.didi.dqr.task.base.DqrTask;
import com.didi.dqr.task.base.DqrTaskType;
import com.didi.dqr.task.base.TaskContext;
import com.didi.dqrutil.DqrConfigHelper;

public class BinarizerTask extends DqrTask {

    /**
     * Holds the last choice made by the alternating modes and the fixed Hybrid and Global modes;
     * the fixed OpenCV mode and the default branch leave it as it was. It is volatile, so a call
     * on another thread sees the latest write.
     */
    private volatile BinarizerEnum lastBinarizer = null;

    @Override
    public DqrTaskType getTaskType() {
        return DqrTaskType.TASK_BINARIZER;
    }

    @Override
    public TaskContext process(TaskContext context) {
        BinarizerResult binarizeImage = null;
        LuminanceSource source = context.getSource();
        if (source != null) {
            BinarizerEnum curType = BinarizerEnum.HybridBinarizer;
            switch (context.getHints().binarizerType) {
                case HybridBinarizer:
                    lastBinarizer = curType = BinarizerEnum.HybridBinarizer;
                    binarizeImage = new BinarizerResult(new HybridBinarizer(source));
                    break;
                case GlobalHistogramBinarizer:
                    lastBinarizer = curType = BinarizerEnum.GlobalHistogramBinarizer;
                    binarizeImage = new BinarizerResult(new GlobalHistogramBinarizer(source));
                    break;
                // Alternates between OpenCV and Hybrid: a call right after OpenCV picks Hybrid,
                // and any other state picks OpenCV. Starting from null, calls give OpenCV, Hybrid,
                // OpenCV and so on. If the OpenCV library failed to load, there is no break, so
                // control falls into the Commixture case.
                case CommixtureWithOpenCV:
                    if (!OpenCVBinarizer.isLoadFailed()) {
                        if (lastBinarizer == BinarizerEnum.OpenCV) {
                            lastBinarizer = curType = BinarizerEnum.HybridBinarizer;
                            binarizeImage = new BinarizerResult(new HybridBinarizer(source));
                        } else {
                            lastBinarizer = curType = BinarizerEnum.OpenCV;
                            OpenCVBinarizer t = new OpenCVBinarizer(source);
                            t.setBlockSizeFact(DqrConfigHelper.cvBlockSizeFact());
                            binarizeImage = new BinarizerResult(t);
                        }
                        break;
                    }
                    //SDK加载失败，降级为commix
                case Commixture:
                    // Alternates between Global and Hybrid: a call right after Global picks
                    // Hybrid, and anything else picks Global. Starting from null, calls give
                    // Global, Hybrid, Global and so on, and a previous OpenCV choice also leads to
                    // Global.
                    if (lastBinarizer == BinarizerEnum.GlobalHistogramBinarizer) {
                        lastBinarizer = curType = BinarizerEnum.HybridBinarizer;
                        binarizeImage = new BinarizerResult(new HybridBinarizer(source));
                    } else {
                        lastBinarizer = curType = BinarizerEnum.GlobalHistogramBinarizer;
                        binarizeImage = new BinarizerResult(new GlobalHistogramBinarizer(source));
                    }
                    break;
                case OpenCV:
                    // When OpenCV failed to load, control falls through to the default Hybrid
                    // branch.
                    if (!OpenCVBinarizer.isLoadFailed()) {
                        curType = BinarizerEnum.OpenCV;
                        OpenCVBinarizer tryOpenCVBinarizer = new OpenCVBinarizer(source);
                        tryOpenCVBinarizer.setBlockSizeFact(DqrConfigHelper.cvBlockSizeFact());
                        binarizeImage = new BinarizerResult(tryOpenCVBinarizer);
                        break;
                    }
                default:
                    curType = BinarizerEnum.HybridBinarizer;
                    binarizeImage = new BinarizerResult(new HybridBinarizer(source));
                    break;
            }
            context.setBinarized(binarizeImage);
        }
        return context;
    }

}
