/*
 * Reports the app-store review event by building an AspectJ join point for
 * trackRequestAppStoreReviewSuccess by hand and handing it, linked to ReviewTraceUtil$AjcClosure1,
 * to OmegaAspect.traceEvent. The static part is built once at class load and reused on every call.
 */
package com.didi.rider.business.statistics;

import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ReviewTraceUtil {
    static {
        // Runs at class load. appStoreReviewPoint has no initializer, so its later declaration
        // does not reset it.
        initJoinPoints();
    }

    private ReviewTraceUtil() { }

    private static JoinPoint.StaticPart appStoreReviewPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("ReviewTraceUtil.java", ReviewTraceUtil.class);
        appStoreReviewPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackRequestAppStoreReviewSuccess",
                        "com.didi.rider.business.statistics.ReviewTraceUtil", "", "", "", "void"), 14);
    }

    //应用商店评价
    @TraceEvent(value = "sailing_d_x_home_appstore_evaluation_sw")
    public static void trackRequestAppStoreReviewSuccess() {
        try {
            JoinPoint point = Factory.makeJP(appStoreReviewPoint, null, null);
            OmegaAspect aspect = OmegaAspect.getInstance();
            Object[] state = new Object[]{point};
            // linkClosureAndJoinPoint takes the last state element as the join point to link, so
            // the JoinPoint must stay last.
            ProceedingJoinPoint proceedingPoint = new ReviewTraceUtil$AjcClosure1(state).linkClosureAndJoinPoint(65536);
            aspect.traceEvent(proceedingPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void adviseRequestAppStoreReviewSuccess(JoinPoint point) { }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Any throwable, checked or not, leaves unwrapped because the cast to T is erased.
        throw (T) thrown;
    }
}
