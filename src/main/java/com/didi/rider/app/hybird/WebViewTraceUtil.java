/*
 * Sends four tracing events about the WebView: its browser version and user agent, and the show,
 * confirm and cancel steps of the upgrade prompt. Each public method builds a JoinPoint from a
 * static part prepared when the class loads plus the call's arguments. It then packs the arguments
 * and join point into its own AroundClosure subclass and passes that closure to
 * OmegaAspect.traceEvent. Running a closure calls the matching on* method, whose body is empty.
 * Any throwable on this path reaches the caller unchanged through rethrow.
 */
package com.didi.rider.app.hybird;

import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.TraceEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * WebView trace util
 */
public final class WebViewTraceUtil {

    private WebViewTraceUtil() {}
    /**
     * Tracks the Chrome version and user agent of the WebView.
     */
    @TraceEvent("tech_sailing_d_x_web_view_info")
    public static void trackWebViewInfo(@Attribute(value = "chrome_version") String chromeVersion, @Attribute(value = "user_agent") String userAgent) {
        try {
            // The args array below must list the same values in the same order with the join point
            // last, because WebViewTraceUtil$AjcClosure1 reads them back by index.
            JoinPoint linker = Factory.makeJP(sjpTrackInfo, null, null, chromeVersion, userAgent);
            com.didi.trace.omega.runtime.OmegaAspect aspect = com.didi.trace.omega.runtime.OmegaAspect.getInstance();
            Object[] args = {chromeVersion, userAgent, linker};
            aspect.traceEvent(new WebViewTraceUtil$AjcClosure1(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Empty target that WebViewTraceUtil$AjcClosure1 calls; the linker parameter matches the last
     * slot of the closure's state.
     */
    static final void onTrackInfo(String chromeVersion, String userAgent, JoinPoint linker) {}

    /**
     * Tracks that the WebView upgrade prompt is shown.
     */
    @TraceEvent("tech_sailing_d_x_web_view_upgrade_sw")
    public static void trackWebViewShowUpgrade(@Attribute(value = "web_view_package_name") String webViewPackageName,
                                               @Attribute(value = "web_view_version_name") String webViewVersionName,
                                               @Attribute(value = "check_times") int checkTimes) {
        try {
            // The count is boxed with Conversions.intObject for both the join point and the
            // closure state; the closure unboxes index 2, so the slot order must stay package
            // name, version name, count, join point.
            JoinPoint linker = Factory.makeJP(sjpTrackShowUpgrade, null, null, new Object[]{webViewPackageName, webViewVersionName, Conversions.intObject(checkTimes)});
            com.didi.trace.omega.runtime.OmegaAspect aspect = com.didi.trace.omega.runtime.OmegaAspect.getInstance();
            Object[] args = {webViewPackageName, webViewVersionName, Conversions.intObject(checkTimes), linker};
            aspect.traceEvent(new WebViewTraceUtil$AjcClosure3(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Empty target that WebViewTraceUtil$AjcClosure3 calls with the four state slots.
     */
    static final void onShowUpgrade(String webViewPackageName, String webViewVersionName, int checkTimes, JoinPoint linker) {}

    /**
     * Tracks a click on the confirm button of the WebView upgrade prompt.
     */
    @TraceEvent("tech_sailing_d_x_web_view_upgrade_confirm_ck")
    public static void trackWebViewUpgradeClickConfirm(@Attribute(value = "web_view_package_name") String webViewPackageName,
                                                       @Attribute(value = "web_view_version_name") String webViewVersionName,
                                                       @Attribute(value = "check_times") int checkTimes) {
        try {
            // Same layout as trackWebViewShowUpgrade, read back by WebViewTraceUtil$AjcClosure5.
            JoinPoint linker = Factory.makeJP(sjpTrackUpgradeConfirm, null, null, new Object[]{webViewPackageName, webViewVersionName, Conversions.intObject(checkTimes)});
            com.didi.trace.omega.runtime.OmegaAspect aspect = com.didi.trace.omega.runtime.OmegaAspect.getInstance();
            Object[] args = {webViewPackageName, webViewVersionName, Conversions.intObject(checkTimes), linker};
            aspect.traceEvent(new WebViewTraceUtil$AjcClosure5(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Empty target that WebViewTraceUtil$AjcClosure5 calls.
     */
    static final void onUpgradeConfirm(String webViewPackageName, String webViewVersionName, int checkTimes, JoinPoint linker) {}

    /**
     * Tracks a click on the cancel button of the WebView upgrade prompt.
     */
    @TraceEvent("tech_sailing_d_x_web_view_upgrade_cancel_ck")
    public static void trackWebViewUpgradeClickCancel(@Attribute(value = "web_view_package_name") String webViewPackageName,
                                                      @Attribute(value = "web_view_version_name") String webViewVersionName,
                                                      @Attribute(value = "check_times") int checkTimes) {
        try {
            // Same layout again, read back by WebViewTraceUtil$AjcClosure7.
            JoinPoint linker = Factory.makeJP(sjpTrackUpgradeCancel, null, null, new Object[]{webViewPackageName, webViewVersionName, Conversions.intObject(checkTimes)});
            com.didi.trace.omega.runtime.OmegaAspect aspect = com.didi.trace.omega.runtime.OmegaAspect.getInstance();
            Object[] args = {webViewPackageName, webViewVersionName, Conversions.intObject(checkTimes), linker};
            aspect.traceEvent(new WebViewTraceUtil$AjcClosure7(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Empty target that WebViewTraceUtil$AjcClosure7 calls.
     */
    static final void onUpgradeCancel(String webViewPackageName, String webViewVersionName, int checkTimes, JoinPoint linker) {}

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These fields sit above the static block, and Java runs static initializers in textual order,
     * so their null assignments run first and initJoinPoints then fills them; moving the block
     * above them would leave all four null.
     */
    private static JoinPoint.StaticPart sjpTrackInfo = null;
    private static JoinPoint.StaticPart sjpTrackShowUpgrade = null;
    private static JoinPoint.StaticPart sjpTrackUpgradeConfirm = null;
    private static JoinPoint.StaticPart sjpTrackUpgradeCancel = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Each static part describes a method-execution join point for one track method, giving
        // its name, declaring class and colon-separated parameter types and names.
        Factory joinPointFactory = new Factory("WebViewTraceUtil.java", WebViewTraceUtil.class);
        sjpTrackInfo = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "trackWebViewInfo", "com.didi.rider.app.hybird.WebViewTraceUtil", "java.lang.String:java.lang.String", "chromeVersion:userAgent", "", "void"), 21);
        sjpTrackShowUpgrade = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "trackWebViewShowUpgrade", "com.didi.rider.app.hybird.WebViewTraceUtil", "java.lang.String:java.lang.String:int", "webViewPackageName:webViewVersionName:checkTimes", "", "void"), 31);
        sjpTrackUpgradeConfirm = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "trackWebViewUpgradeClickConfirm", "com.didi.rider.app.hybird.WebViewTraceUtil", "java.lang.String:java.lang.String:int", "webViewPackageName:webViewVersionName:checkTimes", "", "void"), 41);
        sjpTrackUpgradeCancel = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "trackWebViewUpgradeClickCancel", "com.didi.rider.app.hybird.WebViewTraceUtil", "java.lang.String:java.lang.String:int", "webViewPackageName:webViewVersionName:checkTimes", "", "void"), 51);
    }
}
