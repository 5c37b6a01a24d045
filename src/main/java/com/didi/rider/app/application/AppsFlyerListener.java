/*
 * Logs each of the four AppsFlyer attribution callbacks through the owning lifecycle's appLog, and
 * routes every callback through MethodAspect's around advice before its logging runs. Class
 * initialisation builds one AspectJ static join-point descriptor per callback. Each public
 * callback wraps its arguments in a JoinPoint, packs this object, the arguments and that join
 * point into an array, and hands the matching closure to MethodAspect.aroundExecution. The closure
 * unpacks the array and calls the static Body method, which writes the info line. Any Throwable
 * raised along that path leaves through rethrow unchanged.
 */
package com.didi.rider.app.application;

import com.appsflyer.AppsFlyerConversionListener;
import com.didi.rider.business.statistics.MethodAspect;
import com.didi.soda.andy.tools.AndyLog;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @brief AppsFlyer 回调的日志打印
 */
class AppsFlyerListener implements AppsFlyerConversionListener {
    /**
     * The four static parts are indexed in callback order: 0 conversion success, 1 conversion
     * failure, 2 app-open attribution, 3 attribution failure. Each public method must pass the
     * part that matches its own signature.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    /**
     * Owner whose appLog receives every log line; it is set once in the constructor.
     */
    final RiderApplicationLifeCycle lifeCycle;

    static {
        // Fills the static parts during class initialisation, so they are non-null before any
        // callback builds a JoinPoint.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // The signature strings below name an inner class of RiderApplicationLifeCycle as the
        // declaring type, so the join points describe that type rather than AppsFlyerListener.
        Factory factory = new Factory("RiderApplicationLifeCycle.java", AppsFlyerListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onConversionDataSuccess",
                "com.didi.rider.app.application.RiderApplicationLifeCycle$5", "java.util.Map", "map", "", "void"), 461);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onConversionDataFail",
                "com.didi.rider.app.application.RiderApplicationLifeCycle$5", "java.lang.String", "s", "", "void"), 466);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAppOpenAttribution",
                "com.didi.rider.app.application.RiderApplicationLifeCycle$5", "java.util.Map", "map", "", "void"), 471);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAttributionFailure",
                "com.didi.rider.app.application.RiderApplicationLifeCycle$5", "java.lang.String", "s", "", "void"), 477);
    }

    AppsFlyerListener(RiderApplicationLifeCycle lifeCycle) {
        this.lifeCycle = lifeCycle;
    }

    /**
     * The real work of onConversionDataSuccess, reached only through AppsFlyerListenerClosure1.
     * The map is concatenated through string conversion, so a null map logs as "null".
     */
    static final void onConversionDataSuccessBody(AppsFlyerListener listener, Map map, JoinPoint point) {
        listener.lifeCycle.appLog.info(AndyLog.debugTest("\u26a0\ufe0f AppsFlyer onConversionDataSuccess() called with: map = [" + map + "]"));
    }

    // 方法体经由 MethodAspect 的环绕通知执行
    @Override
    public void onConversionDataSuccess(Map<String, Object> map) {
        try {
            // Records this as both the executing object and the target, plus the single map
            // argument, so the advice can read the call's arguments.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, map);
            MethodAspect aspect = MethodAspect.aspectOf();
            // The order this, map, point must match the casts in AppsFlyerListenerClosure1.run;
            // reordering it causes a ClassCastException there.
            Object[] args = {this, map, point};
            // aroundExecution decides when the body runs through the closure. Its return value is
            // dropped because the callback is void.
            aspect.aroundExecution(new AppsFlyerListenerClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Lets any Throwable from the advice or the body leave this override, which declares
            // no exceptions, without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Body of onConversionDataFail, invoked through AppsFlyerListenerClosure3. It logs the failure
     * text s exactly as given, including null.
     */
    static final void onConversionDataFailBody(AppsFlyerListener listener, String s, JoinPoint point) {
        listener.lifeCycle.appLog.info(AndyLog.debugTest("\u26a0\ufe0f AppsFlyer  onConversionDataFail() called with: s = [" + s + "]"));
    }

    @Override
    public void onConversionDataFail(String s) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, s);
            MethodAspect aspect = MethodAspect.aspectOf();
            // The layout this, s, point is what AppsFlyerListenerClosure3 casts back.
            Object[] args = {this, s, point};
            aspect.aroundExecution(new AppsFlyerListenerClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body of onAppOpenAttribution, invoked through AppsFlyerListenerClosure5. The raw Map
     * parameter accepts the String-to-String map the callback receives.
     */
    static final void onAppOpenAttributionBody(AppsFlyerListener listener, Map map, JoinPoint point) {
        listener.lifeCycle.appLog.info(AndyLog.debugTest("\u26a0\ufe0f AppsFlyer onAppOpenAttribution() called with: map = [" + map + "]"));
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> map) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, map);
            MethodAspect aspect = MethodAspect.aspectOf();
            // AppsFlyerListenerClosure5 casts these entries back in this order.
            Object[] args = {this, map, point};
            aspect.aroundExecution(new AppsFlyerListenerClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body of onAttributionFailure, invoked through AppsFlyerListenerClosure7. It logs s as given.
     */
    static final void onAttributionFailureBody(AppsFlyerListener listener, String s, JoinPoint point) {
        listener.lifeCycle.appLog.info(AndyLog.debugTest("\u26a0\ufe0f AppsFlyer onAttributionFailure() called with: s = [" + s + "]"));
    }

    @Override
    public void onAttributionFailure(String s) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, s);
            MethodAspect aspect = MethodAspect.aspectOf();
            // AppsFlyerListenerClosure7 expects this, s, point in this order.
            Object[] args = {this, s, point};
            aspect.aroundExecution(new AppsFlyerListenerClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The generic cast is erased at run time, so a checked Throwable escapes without wrapping. The
     * RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
