/*
 * Supplies the network plugin with shared query and header parameters taken from CommonParams,
 * running each lookup inside MethodAspect's around advice. Each public method builds a JoinPoint
 * with no arguments, packs this and the join point, and passes a closure to aroundExecution. The
 * caller receives the advice's return value cast to Map. The closures supply that value from the
 * matching Body method, which reads CommonParams.
 */
package com.didi.rider.app.application;

import com.didi.rider.business.statistics.MethodAspect;
import com.didi.rider.net.io.CommonParams;
import com.kt.didichuxing.didi_network.DidiNetworkPlugin;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @brief 统一填充的参数
 */
class NetworkParamsCallbackImpl implements DidiNetworkPlugin.NetworkParamsCallback {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    final RiderApplicationLifeCycle lifeCycle;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RiderApplicationLifeCycle.java", NetworkParamsCallbackImpl.class);
        // Index 0 describes commonQueryParams and index 1 commonHeaderParams. Both take no
        // parameters and return java.util.Map.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "commonQueryParams",
                "com.didi.rider.app.application.RiderApplicationLifeCycle$8", "", "", "", "java.util.Map"), 556);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "commonHeaderParams",
                "com.didi.rider.app.application.RiderApplicationLifeCycle$8", "", "", "", "java.util.Map"), 561);
    }

    NetworkParamsCallbackImpl(RiderApplicationLifeCycle lifeCycle) {
        this.lifeCycle = lifeCycle;
    }

    /**
     * Returns CommonParams.getCommonParams() to NetworkParamsCallbackImplClosure1, which passes it
     * back to the advice.
     */
    static final Map commonQueryParamsBody(NetworkParamsCallbackImpl callback, JoinPoint point) {
        return CommonParams.getCommonParams();
    }

    // 方法体经由 MethodAspect 的环绕通知执行
    @Override
    public Map<String, Object> commonQueryParams() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            MethodAspect aspect = MethodAspect.aspectOf();
            // Two entries, this and point, in the order NetworkParamsCallbackImplClosure1 casts
            // them.
            Object[] args = {this, point};
            // The cast to the raw Map is unchecked against Map<String, Object>, and a null result
            // passes through as null.
            return (Map) aspect.aroundExecution(new NetworkParamsCallbackImplClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns CommonParams.getHeaderParams() to NetworkParamsCallbackImplClosure3.
     */
    static final Map commonHeaderParamsBody(NetworkParamsCallbackImpl callback, JoinPoint point) {
        return CommonParams.getHeaderParams();
    }

    @Override
    public Map<String, String> commonHeaderParams() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {this, point};
            // As with the query parameters, the advice's result becomes the method's Map<String,
            // String> through an unchecked raw cast.
            return (Map) aspect.aroundExecution(new NetworkParamsCallbackImplClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
