/*
 * Reports foreground-service failures as trace events named by their TraceEvent annotations. Each
 * public method builds a JoinPoint from a cached static part and its error string, packs both into
 * the matching closure, and passes it to OmegaAspect.traceEvent, which may later run the empty
 * record method. The static parts are filled once during class initialization, so they exist
 * before either method is called. Any throwable on this path propagates unchanged.
 */
package com.didi.rider.business.statistics;

import com.didi.rider.util.TraceUtil;
import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ForegroundServiceTraceUtil extends TraceUtil {
    /**
     * Filled by initJoinPoints in the static initializer and read by traceStartServiceError on
     * every call.
     */
    private static JoinPoint.StaticPart startServiceErrorPart = null;
    private static JoinPoint.StaticPart notificationErrorPart = null;

    static {
        initJoinPoints();
    }

    // Builds the static join point descriptions for the traced methods.
    private static void initJoinPoints() {
        Factory factory = new Factory("ForegroundServiceTraceUtil.java", ForegroundServiceTraceUtil.class);
        // Name, declaring type, parameter type and name, and return type must match
        // traceStartServiceError, or the join point describes the wrong method.
        startServiceErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceStartServiceError",
                "com.didi.rider.business.statistics.ForegroundServiceTraceUtil", "java.lang.String", "error", "",
                "void"), 25);
        notificationErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceNotificationError",
                "com.didi.rider.business.statistics.ForegroundServiceTraceUtil", "java.lang.String", "error", "",
                "void"), 33);
    }

    private ForegroundServiceTraceUtil() {
    }

    @TraceEvent("tech_sailing_d_start_foreground_service_error")
    public static void traceStartServiceError(@Attribute("error") String error) {
        try {
            // This and target are both null because the traced method is static; error is the only
            // argument.
            JoinPoint point = Factory.makeJP(startServiceErrorPart, null, null, error);
            OmegaAspect aspect = OmegaAspect.aspects();
            aspect.traceEvent(new ForegroundServiceTraceUtil$AjcClosure1(
                    new Object[]{error, point}
            ).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only marks this branch as ending.
            throw rethrow(thrown);
        }
    }

    @TraceEvent("tech_sailing_d_foreground_service_notification_error")
    public static void traceNotificationError(@Attribute("error") String error) {
        try {
            JoinPoint point = Factory.makeJP(notificationErrorPart, null, null, error);
            OmegaAspect aspect = OmegaAspect.aspects();
            aspect.traceEvent(new ForegroundServiceTraceUtil$AjcClosure3(
                    new Object[]{error, point}
            ).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Original body of traceStartServiceError; the aspect records the event.
    static final void recordStartServiceError(String error, JoinPoint point) {
    }

    // Original body of traceNotificationError; the aspect records the event.
    static final void recordNotificationError(String error, JoinPoint point) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time, so checked and unchecked
        // throwables leave unwrapped.
        throw (T) thrown;
    }
}
