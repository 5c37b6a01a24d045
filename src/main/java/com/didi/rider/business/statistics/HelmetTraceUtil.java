/*
 * Sends helmet-check popup events (shown, cancel click, confirm click) through the Omega trace
 * aspect from static, argument-free calls. One join point descriptor per method is built when the
 * class loads. Each track method builds a JoinPoint from its descriptor, puts it alone in a state
 * array, links it to its own closure and passes that to aroundTraceEvent. When the aspect
 * proceeds, the closure calls the matching advice method. Throwables from the aspect reach the
 * caller unchanged.
 */
package com.didi.rider.business.statistics;

import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaTraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class HelmetTraceUtil {
    /**
     * These are set by the static initializer before any track method can run, and are read on
     * every call.
     */
    private static JoinPoint.StaticPart helmetShowPart = null;
    private static JoinPoint.StaticPart helmetCancelClickPart = null;
    private static JoinPoint.StaticPart helmetConfirmClickPart = null;

    static {
        initStaticParts();
    }

    // Static join point descriptions handed to the trace aspect on each call.
    private static void initStaticParts() {
        // Each descriptor records a public static void method with no parameters, so the type and
        // name strings are empty.
        Factory factory = new Factory("HelmetTraceUtil.java", HelmetTraceUtil.class);
        helmetShowPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackHelmetCheckPopupShow",
                "com.didi.rider.business.statistics.HelmetTraceUtil", "", "", "", "void"), 14);
        helmetCancelClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackHelmetCheckPopupCancelClick",
                "com.didi.rider.business.statistics.HelmetTraceUtil", "", "", "", "void"), 21);
        helmetConfirmClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackHelmetCheckPopupConfirmClick",
                "com.didi.rider.business.statistics.HelmetTraceUtil", "", "", "", "void"), 28);
    }

    /**
     * The private constructor blocks instances.
     */
    private HelmetTraceUtil() {
    }

    @TraceEvent("sailing_d_x_helmet_check_popup_failed_sw")
    public static void trackHelmetCheckPopupShow() {
        try {
            // There are no arguments, so only the descriptor and null this and target are given.
            JoinPoint point = Factory.makeJP(helmetShowPart, null, null);
            OmegaTraceAspect aspect = OmegaTraceAspect.aspectOf();
            // The JoinPoint must sit at index 0, where HelmetTraceUtil$AjcClosure1 reads it.
            Object[] state = {point};
            // When the aspect proceeds, the linked closure calls adviceHelmetShow with this
            // JoinPoint.
            aspect.aroundTraceEvent(new HelmetTraceUtil$AjcClosure1(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            // Checked exceptions pass through undeclared; the throw keyword is there for the
            // compiler's flow check.
            throw rethrowUnchecked(thrown);
        }
    }

    @TraceEvent("sailing_d_x_helmet_check_popup_failed_cancel_ck")
    public static void trackHelmetCheckPopupCancelClick() {
        try {
            // It follows the same steps as the show method, with the cancel descriptor and
            // HelmetTraceUtil$AjcClosure3.
            JoinPoint point = Factory.makeJP(helmetCancelClickPart, null, null);
            OmegaTraceAspect aspect = OmegaTraceAspect.aspectOf();
            Object[] state = {point};
            aspect.aroundTraceEvent(new HelmetTraceUtil$AjcClosure3(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @TraceEvent("sailing_d_x_helmet_check_popup_failed_confirm_ck")
    public static void trackHelmetCheckPopupConfirmClick() {
        try {
            // It follows the same steps again, with the confirm descriptor and
            // HelmetTraceUtil$AjcClosure5.
            JoinPoint point = Factory.makeJP(helmetConfirmClickPart, null, null);
            OmegaTraceAspect aspect = OmegaTraceAspect.aspectOf();
            Object[] state = {point};
            aspect.aroundTraceEvent(new HelmetTraceUtil$AjcClosure5(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Only the closures call these, when the aspect proceeds; package-private access keeps them
     * reachable from those classes.
     */
    static final void adviceHelmetShow(JoinPoint joinPoint) {
    }

    static final void adviceHelmetCancelClick(JoinPoint joinPoint) {
    }

    static final void adviceHelmetConfirmClick(JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast never checks the type, so any throwable, checked or not, leaves as is;
        // the declared return type only lets callers use throw.
        throw (T) thrown;
    }
}
