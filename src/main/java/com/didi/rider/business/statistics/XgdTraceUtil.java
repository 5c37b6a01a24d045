/*
 * Records url-based trace events through the OmegaAspect runtime. Four static join-point
 * descriptors are built once when the class loads. Each public track method builds a JoinPoint for
 * its call, stores the url and that JoinPoint in a closure, and passes the closure to the aspect's
 * traceEvent. The closure later calls an empty method that ends in Aspect, and any throwable is
 * passed on to the caller unchanged.
 */
package com.didi.rider.business.statistics;

import com.didi.rider.util.TraceUtil;
import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class XgdTraceUtil extends TraceUtil {
    private XgdTraceUtil() {}
    
    /**
     * These are filled in by initJoinPoints. The static block must stay below these null
     * initializers, or the nulls would overwrite the built descriptors.
     */
    private static JoinPoint.StaticPart bannerClickPoint = null;
    private static JoinPoint.StaticPart bannerSwPoint = null;
    private static JoinPoint.StaticPart outPushPoint = null;
    private static JoinPoint.StaticPart menuReferralPoint = null;
    
    static {
        initJoinPoints();
    }
    
    private static void initJoinPoints() {
        Factory factory = new Factory("XgdTraceUtil.java", XgdTraceUtil.class);
        // Each descriptor names a static void method with one String parameter called url and no
        // declared exceptions.
        bannerClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackXgbSplashBannerClick", "com.didi.rider.business.statistics.XgdTraceUtil", "java.lang.String", "url", "", "void"),
            26);
        bannerSwPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackXgbSplashBannerSw", "com.didi.rider.business.statistics.XgdTraceUtil", "java.lang.String", "url", "", "void"),
            35);
        outPushPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackXgbOutPushCk", "com.didi.rider.business.statistics.XgdTraceUtil", "java.lang.String", "url", "", "void"),
            44);
        menuReferralPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackXgbMenuReferralCk", "com.didi.rider.business.statistics.XgdTraceUtil", "java.lang.String", "url", "", "void"),
            53);
    }
    
    @TraceEvent(value = "sailing_out_push_app_ck")
    public static void trackXgbOutPushCk(
            @Attribute(value = "url") java.lang.String url) {
        try {
            // This and target are null for a static method, and the url is the JoinPoint's only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(outPushPoint, null, null, url);
            OmegaAspect aspect = OmegaAspect.getInstance();
            // The index order must match XgdTraceUtil$AjcClosure5.run: url at 0, JoinPoint at 1.
            Object[] args = new Object[]{url, joinPoint};
            aspect.traceEvent(new XgdTraceUtil$AjcClosure5(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    // Empty on purpose: the trace aspect records the event around this call.
    static final void outPushAspect(String url, JoinPoint joinPoint) {
    }
    
    @TraceEvent(value = "sailing_menu_referral_ck")
    public static void trackXgbMenuReferralCk(
            @Attribute(value = "url") java.lang.String url) {
        try {
            // Same steps as trackXgbOutPushCk, but using the menu referral descriptor and
            // XgdTraceUtil$AjcClosure7.
            JoinPoint joinPoint = Factory.makeJP(menuReferralPoint, null, null, url);
            OmegaAspect aspect = OmegaAspect.getInstance();
            Object[] args = new Object[]{url, joinPoint};
            aspect.traceEvent(new XgdTraceUtil$AjcClosure7(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Called from XgdTraceUtil$AjcClosure7.run with the url and JoinPoint stored at state indexes
     * 0 and 1.
     */
    static final void menuReferralAspect(String url, JoinPoint joinPoint) {
    }
    
    /**
     * Called from XgdTraceUtil$AjcClosure1.run, and bannerSwAspect below is called from
     * XgdTraceUtil$AjcClosure3.run.
     */
    static final void bannerClickAspect(String url, JoinPoint joinPoint) {
    }
    
    static final void bannerSwAspect(String url, JoinPoint joinPoint) {
    }
    
    // Passes on whatever the aspect throws without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the same throwable object is thrown. The method never
        // returns normally, and its return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
