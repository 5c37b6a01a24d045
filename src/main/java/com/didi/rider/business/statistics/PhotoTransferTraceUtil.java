/*
 * Reports photo-transfer events through the Omega aspect. Class load builds the static join point
 * parts. trackPhotoTransferPageUploadFail makes a JoinPoint carrying the log string, wraps it with
 * the log in PhotoTransferTraceUtil$AjcClosure3, and hands the linked ProceedingJoinPoint to
 * OmegaAspect.traceEvent.
 */
package com.didi.rider.business.statistics;

import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

//拍照转盘
public final class PhotoTransferTraceUtil {
    static {
        initJoinPoints();
    }

    private PhotoTransferTraceUtil() { }

    private static JoinPoint.StaticPart uploadPagePoint;
    private static JoinPoint.StaticPart uploadFailPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("PhotoTransferTraceUtil.java", PhotoTransferTraceUtil.class);
        // Each signature declares one java.lang.String parameter named log, matching the single
        // argument passed to makeJP.
        uploadPagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackPhotoTransferPage", "com.didi.rider.business.statistics.PhotoTransferTraceUtil", "java.lang.String", "log", "", "void"), 21);
        uploadFailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackPhotoTransferPageUploadFail", "com.didi.rider.business.statistics.PhotoTransferTraceUtil", "java.lang.String", "log", "", "void"), 26);
    }

    //拍照转盘提交照片失败
    @TraceEvent(value = "sailing_d_x_photo_transfer_page_photo_fail_brazil")
    public static void trackPhotoTransferPageUploadFail(
            @Attribute(value = "log") String log) {
        try {
            // this and target are null for the static method. A null log is stored in args and
            // state the same as any other value.
            JoinPoint point = Factory.makeJP(uploadFailPoint, null, null, log);
            OmegaAspect aspect = OmegaAspect.getInstance();
            Object[] state = new Object[]{log, point};
            // State keeps the log first and the JoinPoint last, which is the layout Closure3 reads
            // and linkClosureAndJoinPoint requires.
            ProceedingJoinPoint proceedingPoint = new PhotoTransferTraceUtil$AjcClosure3(state).linkClosureAndJoinPoint(65536);
            aspect.traceEvent(proceedingPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void advisePhotoTransferPage(String log, JoinPoint point) { }

    static final void advisePhotoTransferPageUploadFail(String log, JoinPoint point) { }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable, checked or not, without wrapping it.
        throw (T) thrown;
    }
}
