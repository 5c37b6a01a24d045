/*
 * Sends page entry, page leave and RPC trace-ID events through the Omega trace aspect from static
 * calls. The static initializer builds one join point descriptor per traced method. Each track
 * method builds a runtime JoinPoint from its descriptor and arguments, packs the arguments and the
 * JoinPoint into a state array in the order its closure reads them, and hands the linked closure
 * to aroundTraceEvent. Any throwable raised on that path reaches the caller unchanged and
 * undeclared.
 */
package com.didi.rider.business.statistics;

import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaTraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class GlobalTraceUtil {
    /**
     * These descriptors are read by the track methods, so they must be set before any track call;
     * the static initializer makes sure of that on class load.
     */
    private static JoinPoint.StaticPart sessionBeginPart = null;
    private static JoinPoint.StaticPart sessionEndPart = null;
    private static JoinPoint.StaticPart pageEntryPart = null;
    private static JoinPoint.StaticPart pageLeavePart = null;
    private static JoinPoint.StaticPart rpcTraceIdPart = null;

    static {
        initStaticParts();
    }

    // Static join point descriptions handed to the trace aspect on each call.
    private static void initStaticParts() {
        // The factory is tied to this class. Each makeSJP describes the execution of one public
        // static void method by its name, declaring type, parameter types and parameter names.
        Factory factory = new Factory("GlobalTraceUtil.java", GlobalTraceUtil.class);
        sessionBeginPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackSessionBegin", "com.didi.rider.business.statistics.GlobalTraceUtil",
                "", "", "", "void"), 63);
        sessionEndPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackSessionEnd", "com.didi.rider.business.statistics.GlobalTraceUtil", "",
                "", "", "void"), 67);
        pageEntryPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackPageEntry", "com.didi.rider.business.statistics.GlobalTraceUtil",
                "java.lang.String", "pageName", "", "void"), 71);
        pageLeavePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackPageLeave", "com.didi.rider.business.statistics.GlobalTraceUtil",
                "java.lang.String", "pageName", "", "void"), 75);
        // With several parameters, types and names are joined by colons, in the same order as the
        // arguments that trackRpcTraceId passes to makeJP.
        rpcTraceIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackRpcTraceId", "com.didi.rider.business.statistics.GlobalTraceUtil",
                "java.lang.String:java.lang.String:java.lang.String", "traceID:pageName:baseUrl", "", "void"), 81);
    }

    /**
     * The private constructor blocks instances; all members are static.
     */
    private GlobalTraceUtil() {
    }

    @TraceEvent("sailing_d_x_page_entry")
    public static void trackPageEntry(@Attribute("pageName") String pageName) {
        try {
            // This and target are null because the method is static; pageName becomes the join
            // point's single argument.
            JoinPoint point = Factory.makeJP(pageEntryPart, null, null, pageName);
            OmegaTraceAspect aspect = OmegaTraceAspect.aspectOf();
            // The order must match what GlobalTraceUtil$AjcClosure5 casts: pageName at index 0,
            // the JoinPoint at index 1.
            Object[] state = {pageName, point};
            // The aspect gets the closure linked to its join point; when it proceeds, the
            // closure's run calls advicePageEntry.
            aspect.aroundTraceEvent(new GlobalTraceUtil$AjcClosure5(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            // The helper does the throwing itself; the throw keyword only tells the compiler the
            // catch block ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    @TraceEvent("sailing_d_x_page_leave")
    public static void trackPageLeave(@Attribute("pageName") String pageName) {
        try {
            // It follows the same steps as trackPageEntry but uses the page-leave descriptor and
            // GlobalTraceUtil$AjcClosure7.
            JoinPoint point = Factory.makeJP(pageLeavePart, null, null, pageName);
            OmegaTraceAspect aspect = OmegaTraceAspect.aspectOf();
            Object[] state = {pageName, point};
            aspect.aroundTraceEvent(new GlobalTraceUtil$AjcClosure7(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @TraceEvent("sailing_d_x_api_traceID")
    public static void trackRpcTraceId(@Attribute("traceID") String traceID, @Attribute("pageName") String pageName, @Attribute("baseUrl") String baseUrl) {
        try {
            // The three arguments go in as one array, in declared order, to match the descriptor's
            // parameter list.
            JoinPoint point = Factory.makeJP(rpcTraceIdPart, null, null, new Object[]{traceID, pageName, baseUrl});
            OmegaTraceAspect aspect = OmegaTraceAspect.aspectOf();
            // GlobalTraceUtil$AjcClosure9 reads slots 0 to 3 in this exact order, with the
            // JoinPoint last.
            Object[] state = {traceID, pageName, baseUrl, point};
            aspect.aroundTraceEvent(new GlobalTraceUtil$AjcClosure9(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The closures call these methods when the aspect proceeds; package-private access lets the
     * closure classes in this package reach them.
     */
    static final void adviceRpcTraceId(String traceID, String pageName, String baseUrl, JoinPoint joinPoint) {
    }

    static final void advicePageEntry(String pageName, JoinPoint joinPoint) {
    }

    static final void adviceSessionBegin(JoinPoint joinPoint) {
    }

    static final void advicePageLeave(String pageName, JoinPoint joinPoint) {
    }

    static final void adviceSessionEnd(JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does nothing at runtime and checked
        // exceptions pass through; the RuntimeException return type is never produced but lets
        // callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
