/*
 * Tracks key rider system events. Socket connection status is sent directly as an Omega event.
 * Push status, going online, and the arrive, take and deliver failures are described by AspectJ
 * static join point descriptors that the static initializer builds once. Each descriptor names one
 * package-private static method of this class with its parameter types and names. Those methods
 * end with a JoinPoint parameter that the descriptors do not list.
 */
package com.didi.rider.business.statistics;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 关键节点埋点
 */

public final class KeyNodeTraceUtil {
    /**
     * One descriptor per traced method; each is null until the static initializer sets it.
     */
    private static JoinPoint.StaticPart pushStatusPart = null;
    private static JoinPoint.StaticPart onlineFailurePart = null;
    private static JoinPoint.StaticPart arriveTakeStationFailurePart = null;
    private static JoinPoint.StaticPart arriveDeliverStationFailurePart = null;
    private static JoinPoint.StaticPart takeFailurePart = null;
    private static JoinPoint.StaticPart deliverFailurePart = null;

    static {
        initStaticParts();
    }

    // AspectJ join point descriptors of the traced methods
    private static void initStaticParts() {
        // The Factory is bound to this class, and every descriptor it makes has kind
        // "method-execution" and a void return.
        Factory factory = new Factory("KeyNodeTraceUtil.java", KeyNodeTraceUtil.class);
        pushStatusPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackPushStatus", "com.didi.rider.business.statistics.KeyNodeTraceUtil",
                "int", "type", "", "void"), 22);
        // Like the other four failure descriptors, this lists no parameters, matching methods that
        // take only the JoinPoint.
        onlineFailurePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackOnlineFailure", "com.didi.rider.business.statistics.KeyNodeTraceUtil",
                "", "", "", "void"), 37);
        arriveTakeStationFailurePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackArriveTakeStationFailure",
                "com.didi.rider.business.statistics.KeyNodeTraceUtil", "", "", "", "void"), 41);
        arriveDeliverStationFailurePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackArriveDeliverStationFailure",
                "com.didi.rider.business.statistics.KeyNodeTraceUtil", "", "", "", "void"), 45);
        takeFailurePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackTakeFailure", "com.didi.rider.business.statistics.KeyNodeTraceUtil",
                "", "", "", "void"), 49);
        deliverFailurePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackDeliverFailure", "com.didi.rider.business.statistics.KeyNodeTraceUtil",
                "", "", "", "void"), 53);
    }

    /**
     * Private, so the class is used only through its static members.
     */
    private KeyNodeTraceUtil() {
    }

    /**
     * socket连接状态
     */
    public static void trackSocketConnectionStatus(int type) {
        try {
            // The event goes to OmegaTracker before OmegaSDK.trackEvent. If OmegaTracker.report
            // throws, trackEvent is skipped. Any exception is caught and dropped, so socket-status
            // tracking never fails its caller.
            com.didichuxing.omega.sdk.common.a.d event = OmegaSDK.newEvent("sailing_d_k_system_socket_connectionstatus");
            // type is passed through as given; no range is checked.
            event.a("type", type);
            OmegaTracker.report(event);
            OmegaSDK.trackEvent(event);
        } catch (Exception e) {
        }
    }

    /**
     * Takes the single int type listed in pushStatusPart, plus the JoinPoint.
     */
    static final void trackPushStatus(int type, JoinPoint joinPoint) {
    }

    static final void trackOnlineFailure(JoinPoint joinPoint) {
    }

    static final void trackArriveTakeStationFailure(JoinPoint joinPoint) {
    }

    static final void trackArriveDeliverStationFailure(JoinPoint joinPoint) {
    }

    static final void trackTakeFailure(JoinPoint joinPoint) {
    }

    static final void trackDeliverFailure(JoinPoint joinPoint) {
    }
}
