/*
 * Routes every monitor call through OmegaAspect's around advice. The class-wide state is one
 * static part per tracking method, built once and only read afterwards. Each call creates a fresh
 * join point from its part and its arguments, with ints and longs boxed through Conversions. It
 * also creates a closure whose state repeats those arguments followed by the join point. Anything
 * the advice throws reaches the caller as the same object through sneakyThrow, checked exceptions
 * included, while no throws clause is declared.
 */
package com.didi.rider.business.statistics;

import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Quality-monitor events: RPC results, push connection, location, settings requests, JS-bridge
 * calls, share, IM, phone protection, navigation and route calculation. Each entry builds a join
 * point and hands its closure to OmegaAspect, which sends the event named by @TraceEvent with the
 * @Attribute arguments and then runs the (empty) body.
 */
public final class MqcMonitorTraceUtil {
    /**
     * Each field describes one tracking method's signature. It starts as null and is filled once
     * by initStaticParts.
     */
    private static JoinPoint.StaticPart trackRpcSuccessPart = null;
    private static JoinPoint.StaticPart trackRpcFailurePart = null;
    private static JoinPoint.StaticPart trackPushConnectionStatusPart = null;
    private static JoinPoint.StaticPart trackPushConnectErrorPart = null;
    private static JoinPoint.StaticPart trackAckSuccessPart = null;
    private static JoinPoint.StaticPart trackRepeatedMessageFilterPart = null;
    private static JoinPoint.StaticPart trackLocationSuccessPart = null;
    private static JoinPoint.StaticPart trackLocationErrorPart = null;
    private static JoinPoint.StaticPart trackFilterLocationPart = null;
    private static JoinPoint.StaticPart trackLocationUploadPart = null;
    private static JoinPoint.StaticPart trackLocationUploadErrorPart = null;
    private static JoinPoint.StaticPart trackRouteCalculationPart = null;
    private static JoinPoint.StaticPart trackRouteCalculationErrorPart = null;
    private static JoinPoint.StaticPart trackRouteCalculationTimePart = null;
    private static JoinPoint.StaticPart trackGoogleNavPart = null;
    private static JoinPoint.StaticPart trackGoogleNavSuccessPart = null;
    private static JoinPoint.StaticPart trackGoogleNavFailPart = null;
    private static JoinPoint.StaticPart trackAppNavigationSuccessPart = null;
    private static JoinPoint.StaticPart trackAppNavigationFailPart = null;
    /**
     * Its part is listed here in the same position as trackHeatMapH3libError among the methods
     * below.
     */
    private static JoinPoint.StaticPart trackHeatMapH3libErrorPart = null;
    private static JoinPoint.StaticPart trackOrderSettingRequestPart = null;
    private static JoinPoint.StaticPart trackOrderSettingRequestErrorPart = null;
    private static JoinPoint.StaticPart trackOrderTakenTypeUpdatePart = null;
    private static JoinPoint.StaticPart trackOrderTakenTypeUpdateErrorPart = null;
    private static JoinPoint.StaticPart trackPosSettingUpdateErrorPart = null;
    private static JoinPoint.StaticPart trackCashSettingUpdateErrorPart = null;
    private static JoinPoint.StaticPart trackCabinetUpdatePart = null;
    private static JoinPoint.StaticPart trackCabinetUpdateErrorPart = null;
    private static JoinPoint.StaticPart trackMenuRequestPart = null;
    private static JoinPoint.StaticPart trackMenuRequestErrorPart = null;
    private static JoinPoint.StaticPart trackPhoneNumberProtectionOnPart = null;
    private static JoinPoint.StaticPart trackPhoneNumberProtectionRequestPart = null;
    private static JoinPoint.StaticPart trackPhoneNumberProtectionErrorPart = null;
    private static JoinPoint.StaticPart trackJsBridgeInvokePart = null;
    private static JoinPoint.StaticPart trackCallJsBridgePaymentPart = null;
    private static JoinPoint.StaticPart trackCallJsBridgePaymentErrorPart = null;
    private static JoinPoint.StaticPart trackShareRequestPart = null;
    private static JoinPoint.StaticPart trackShareSuccessPart = null;
    private static JoinPoint.StaticPart trackShareFailPart = null;
    private static JoinPoint.StaticPart trackImMessageArrivePart = null;
    /**
     * The last part built; like the others it is read, never reassigned, after initStaticParts.
     */
    private static JoinPoint.StaticPart trackRxJavaUndeliverableExceptionPart = null;

    static {
        // Static initializers run in textual order, so this runs after the null assignments above;
        // moving the block above the field declarations would let those assignments wipe the parts
        // out again.
        initStaticParts();
    }

    private static void initStaticParts() {
        // The Factory stamps this file name and class as the source of every part it makes, so one
        // instance serves all of them.
        Factory factory = new Factory("MqcMonitorTraceUtil.java", MqcMonitorTraceUtil.class);
        // The types and names strings list the parameters colon-separated in declared order; for
        // example, trackRpcSuccess gives "int:java.lang.String:java.lang.String" and
        // "errorCode:errorMessage:url". Adding a parameter to a tracking method means adding it to
        // both strings here.
        trackRpcSuccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackRpcSuccess",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "int:java.lang.String:java.lang.String", "errorCode:errorMessage:url", "", "void"), 100);
        trackRpcFailurePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackRpcFailure",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "java.lang.String", "error", "", "void"), 101);
        trackPushConnectionStatusPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackPushConnectionStatus",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "int:int", "code:subCode", "", "void"), 102);
        trackPushConnectErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackPushConnectError",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "int:int", "code:subCode", "", "void"), 103);
        trackAckSuccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackAckSuccess",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "java.lang.String:java.lang.String:java.lang.String", "mid:type:pullingType", "", "void"), 104);
        trackRepeatedMessageFilterPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackRepeatedMessageFilter",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "java.lang.String", "mid", "", "void"), 105);
        trackLocationSuccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackLocationSuccess",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "int:int", "online:hasTrip", "", "void"), 106);
        trackLocationErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackLocationError",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "int:java.lang.String:int:int:int", "errorCode:errorMessage:foreground:online:hasTrip", "", "void"), 107);
        trackFilterLocationPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackFilterLocation",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "int", "type", "", "void"), 108);
        // A method without parameters gets empty type and name strings.
        trackLocationUploadPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackLocationUpload",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "", "", "", "void"), 109);
        trackLocationUploadErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackLocationUploadError",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "java.lang.String:java.lang.String", "errorCode:type", "", "void"), 110);
        trackRouteCalculationPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackRouteCalculation",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "", "", "", "void"), 111);
        trackRouteCalculationErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackRouteCalculationError",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "startPoint:endPoint:errorMessage:traceInfo", "", "void"), 112);
        // The only part with a single long parameter; the cabinet parts below pair a long with an
        // int.
        trackRouteCalculationTimePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackRouteCalculationTime",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "long", "costTime", "", "void"), 113);
        trackGoogleNavPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackGoogleNav",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "", "", "", "void"), 114);
        trackGoogleNavSuccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackGoogleNavSuccess",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "", "", "", "void"), 115);
        trackGoogleNavFailPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackGoogleNavFail",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "java.lang.String", "errorMessage", "", "void"), 116);
        trackAppNavigationSuccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackAppNavigationSuccess",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "", "", "", "void"), 117);
        trackAppNavigationFailPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackAppNavigationFail",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "java.lang.String", "status", "", "void"), 118);
        trackHeatMapH3libErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackHeatMapH3libError",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "java.lang.String", "type", "", "void"), 119);
        trackOrderSettingRequestPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackOrderSettingRequest",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "", "", "", "void"), 120);
        trackOrderSettingRequestErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackOrderSettingRequestError",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "int:java.lang.String", "errorCode:errorMessage", "", "void"), 121);
        trackOrderTakenTypeUpdatePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackOrderTakenTypeUpdate",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "int", "type", "", "void"), 122);
        trackOrderTakenTypeUpdateErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackOrderTakenTypeUpdateError",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "int:java.lang.String", "type:errorMessage", "", "void"), 123);
        trackPosSettingUpdateErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackPosSettingUpdateError",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "int:java.lang.String", "status:errorMessage", "", "void"), 124);
        trackCashSettingUpdateErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackCashSettingUpdateError",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "int:java.lang.String", "status:errorMessage", "", "void"), 125);
        // typeId is a long and typeNum an int, matching the boxing done in trackCabinetUpdate.
        trackCabinetUpdatePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackCabinetUpdate",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "long:int", "typeId:typeNum", "", "void"), 126);
        trackCabinetUpdateErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackCabinetUpdateError",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "long:int:java.lang.String", "typeId:typeNum:errorMessage", "", "void"), 127);
        trackMenuRequestPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackMenuRequest",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "", "", "", "void"), 128);
        trackMenuRequestErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackMenuRequestError",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "int:java.lang.String", "errorCode:errorMessage", "", "void"), 129);
        trackPhoneNumberProtectionOnPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackPhoneNumberProtectionOn",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "", "", "", "void"), 130);
        trackPhoneNumberProtectionRequestPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackPhoneNumberProtectionRequest",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "", "", "", "void"), 131);
        // Here the status is a String, unlike the int status in the POS and cash setting parts
        // above.
        trackPhoneNumberProtectionErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackPhoneNumberProtectionError",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "java.lang.String:int:java.lang.String", "status:errorCode:errorMessage", "", "void"), 132);
        trackJsBridgeInvokePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackJsBridgeInvoke",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "java.lang.String:java.lang.String", "method:params", "", "void"), 133);
        trackCallJsBridgePaymentPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackCallJsBridgePayment",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "", "", "", "void"), 134);
        trackCallJsBridgePaymentErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackCallJsBridgePaymentError",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "", "", "", "void"), 135);
        trackShareRequestPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackShareRequest",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "java.lang.String", "platform", "", "void"), 136);
        trackShareSuccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackShareSuccess",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "java.lang.String", "platform", "", "void"), 137);
        trackShareFailPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackShareFail",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "java.lang.String", "platform", "", "void"), 138);
        trackImMessageArrivePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackImMessageArrive",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "", "", "", "void"), 139);
        // Two String parameters: the exception's class name and its message.
        trackRxJavaUndeliverableExceptionPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trackRxJavaUndeliverableException",
                "com.didi.rider.business.statistics.MqcMonitorTraceUtil", "java.lang.String:java.lang.String", "exceptionClass:message", "", "void"), 140);
    }

    /**
     * Static-only; there is nothing to instantiate.
     */
    private MqcMonitorTraceUtil() {
    }

    /**
     * Records an RPC outcome under the error_code, error_msg and url attributes.
     */
    @TraceEvent(TrackConstant.ErrorName.MONITOR_RPC_SUCCESS)
    public static void trackRpcSuccess(@Attribute("error_code") int errorCode, @Attribute("error_msg") String errorMessage, @Attribute("url") String url) {
        try {
            // this and target are null because the method is static. With three arguments the
            // array form of makeJP is used, since its fixed-argument forms take at most two.
            JoinPoint joinPoint = Factory.makeJP(trackRpcSuccessPart, null, null, new Object[]{Conversions.intObject(errorCode), errorMessage, url});
            // The state array repeats the join point's arguments in parameter order and ends with
            // the join point, so it must follow the parameter list.
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure53(new Object[]{Conversions.intObject(errorCode), errorMessage, url, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            // Rethrows whatever the advice threw, checked or not, as the same object.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends a single String under the error attribute; a null error simply sits in the join point
     * as null.
     */
    @TraceEvent(TrackConstant.ErrorName.MONITOR_RPC_FAILURE)
    public static void trackRpcFailure(@Attribute("error") String error) {
        try {
            // With one argument the fixed-arity form of makeJP is used, with no array.
            JoinPoint joinPoint = Factory.makeJP(trackRpcFailurePart, null, null, error);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure15(new Object[]{error, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports push connection status as two ints, code and sub_code, under a literal event name.
     */
    @TraceEvent("tech_sailing_d_monitor_push_connection_status")
    public static void trackPushConnectionStatus(@Attribute("code") int code, @Attribute("sub_code") int subCode) {
        try {
            // Each code is boxed with Conversions.intObject here and again for the closure state
            // below.
            JoinPoint joinPoint = Factory.makeJP(trackPushConnectionStatusPart, null, null, Conversions.intObject(code), Conversions.intObject(subCode));
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure7(new Object[]{Conversions.intObject(code), Conversions.intObject(subCode), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the same code and sub_code attributes as the status event, but the event id comes from
     * TrackConstant instead of a literal.
     */
    @TraceEvent(TrackConstant.ErrorName.MONITOR_PUSH_CONNECT_ERROR)
    public static void trackPushConnectError(@Attribute("code") int code, @Attribute("sub_code") int subCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackPushConnectErrorPart, null, null, Conversions.intObject(code), Conversions.intObject(subCode));
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure9(new Object[]{Conversions.intObject(code), Conversions.intObject(subCode), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * mid, type and pulling_type are all Strings; with three of them they travel to makeJP as one
     * array.
     */
    @TraceEvent("tech_sailing_d_monitor_ack_success")
    public static void trackAckSuccess(@Attribute("mid") String mid, @Attribute("type") String type, @Attribute("pulling_type") String pullingType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackAckSuccessPart, null, null, new Object[]{mid, type, pullingType});
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure11(new Object[]{mid, type, pullingType, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports a message id under mid, with nothing else attached.
     */
    @TraceEvent("tech_sailing_d_monitor_repeated_message_filter")
    public static void trackRepeatedMessageFilter(@Attribute("mid") String mid) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackRepeatedMessageFilterPart, null, null, mid);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure29(new Object[]{mid, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * online and has_trip arrive as ints, not booleans, and are boxed before use.
     */
    @TraceEvent(TrackConstant.ErrorName.MONITOR_LOCATION_SUCCESS)
    public static void trackLocationSuccess(@Attribute("online") int online, @Attribute("has_trip") int hasTrip) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackLocationSuccessPart, null, null, Conversions.intObject(online), Conversions.intObject(hasTrip));
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure37(new Object[]{Conversions.intObject(online), Conversions.intObject(hasTrip), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Five attributes, the widest signature in the class; its static part lists all five types in
     * this same order.
     */
    @TraceEvent(TrackConstant.ErrorName.MONITOR_LOCATION_ERROR)
    public static void trackLocationError(@Attribute("error_code") int errorCode, @Attribute("error_msg") String errorMessage, @Attribute("foreground") int foreground, @Attribute("online") int online, @Attribute("has_trip") int hasTrip) {
        try {
            // Strings stay as they are inside the array while the three ints are boxed, so the
            // positions match the parameters one for one.
            JoinPoint joinPoint = Factory.makeJP(trackLocationErrorPart, null, null, new Object[]{Conversions.intObject(errorCode), errorMessage, Conversions.intObject(foreground), Conversions.intObject(online), Conversions.intObject(hasTrip)});
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure35(new Object[]{Conversions.intObject(errorCode), errorMessage, Conversions.intObject(foreground), Conversions.intObject(online), Conversions.intObject(hasTrip), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the filter type as one boxed int.
     */
    @TraceEvent("tech_sailing_d_monitor_filter_location")
    public static void trackFilterLocation(@Attribute("type") int type) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackFilterLocationPart, null, null, Conversions.intObject(type));
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure5(new Object[]{Conversions.intObject(type), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * No attributes: makeJP gets no arguments, and the closure state holds only the join point.
     */
    @TraceEvent("tech_sailing_d_monitor_location_upload")
    public static void trackLocationUpload() {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackLocationUploadPart, null, null);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure1(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike the other error events, this one takes its error code as a String, with no boxing.
     */
    @TraceEvent(TrackConstant.ErrorName.MONITOR_LOCATION_UPLOAD_ERROR)
    public static void trackLocationUploadError(@Attribute("error_code") String errorCode, @Attribute("type") String type) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackLocationUploadErrorPart, null, null, errorCode, type);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure3(new Object[]{errorCode, type, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Marks a route calculation with no attributes.
     */
    @TraceEvent("tech_sailing_d_monitor_route_calculation")
    public static void trackRouteCalculation() {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackRouteCalculationPart, null, null);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure21(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * RoutePlanChecker.checkRoute calls this with String.valueOf of its points, so a null point
     * arrives as the text "null".
     */
    @TraceEvent(TrackConstant.ErrorName.MONITOR_ROUTE_CALCULATION_ERROR)
    public static void trackRouteCalculationError(@Attribute("start_point") String startPoint, @Attribute("end_point") String endPoint, @Attribute("error_msg") String errorMessage, @Attribute("trace_info") String traceInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackRouteCalculationErrorPart, null, null, new Object[]{startPoint, endPoint, errorMessage, traceInfo});
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure25(new Object[]{startPoint, endPoint, errorMessage, traceInfo, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * costTime is boxed with Conversions.longObject, once for the join point and once for the
     * closure.
     */
    @TraceEvent("tech_sailing_d_monitor_route_calculation_time")
    public static void trackRouteCalculationTime(@Attribute("cost_time") long costTime) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackRouteCalculationTimePart, null, null, Conversions.longObject(costTime));
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure17(new Object[]{Conversions.longObject(costTime), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports a Google navigation attempt with no attributes.
     */
    @TraceEvent("tech_sailing_d_monitor_google_nav")
    public static void trackGoogleNav() {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackGoogleNavPart, null, null);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure27(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports a successful Google navigation with no attributes.
     */
    @TraceEvent("tech_sailing_d_monitor_google_nav_success")
    public static void trackGoogleNavSuccess() {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackGoogleNavSuccessPart, null, null);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure33(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Carries the failure text under error_msg.
     */
    @TraceEvent("tech_sailing_d_monitor_google_nav_fail")
    public static void trackGoogleNavFail(@Attribute("error_msg") String errorMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackGoogleNavFailPart, null, null, errorMessage);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure55(new Object[]{errorMessage, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports a successful in-app navigation with no attributes.
     */
    @TraceEvent("tech_sailing_d_monitor_app_navigation_success")
    public static void trackAppNavigationSuccess() {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackAppNavigationSuccessPart, null, null);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure39(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The failure is described by a String status and no code.
     */
    @TraceEvent("tech_sailing_d_monitor_app_navigation_fail")
    public static void trackAppNavigationFail(@Attribute("status") String status) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackAppNavigationFailPart, null, null, status);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure115(new Object[]{status, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the failure kind as a String type, under an event id from TrackConstant.
     */
    @TraceEvent(TrackConstant.ErrorName.MONITOR_HEATMAP_H3LIB_ERROR)
    public static void trackHeatMapH3libError(@Attribute("type") String type) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackHeatMapH3libErrorPart, null, null, type);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure127(new Object[]{type, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Marks an order setting request with no attributes.
     */
    @TraceEvent("tech_sailing_d_monitor_order_setting_request")
    public static void trackOrderSettingRequest() {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackOrderSettingRequestPart, null, null);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure41(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes an int error code and a message, boxing only the code.
     */
    @TraceEvent(TrackConstant.ErrorName.MONITOR_ORDER_SETTING_REQUEST_ERROR)
    public static void trackOrderSettingRequestError(@Attribute("error_code") int errorCode, @Attribute("error_msg") String errorMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackOrderSettingRequestErrorPart, null, null, Conversions.intObject(errorCode), errorMessage);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure61(new Object[]{Conversions.intObject(errorCode), errorMessage, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the new order taken type as a boxed int.
     */
    @TraceEvent("tech_sailing_d_monitor_order_taken_type_update")
    public static void trackOrderTakenTypeUpdate(@Attribute("type") int type) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackOrderTakenTypeUpdatePart, null, null, Conversions.intObject(type));
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure71(new Object[]{Conversions.intObject(type), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pairs the attempted type with the failure message.
     */
    @TraceEvent(TrackConstant.ErrorName.MONITOR_ORDER_TAKEN_TYPE_UPDATE_ERROR)
    public static void trackOrderTakenTypeUpdateError(@Attribute("type") int type, @Attribute("error_msg") String errorMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackOrderTakenTypeUpdateErrorPart, null, null, Conversions.intObject(type), errorMessage);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure65(new Object[]{Conversions.intObject(type), errorMessage, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the POS setting status as an int together with the failure text.
     */
    @TraceEvent(TrackConstant.ErrorName.MONITOR_POS_SETTING_UPDATE_ERROR)
    public static void trackPosSettingUpdateError(@Attribute("status") int status, @Attribute("error_msg") String errorMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackPosSettingUpdateErrorPart, null, null, Conversions.intObject(status), errorMessage);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure69(new Object[]{Conversions.intObject(status), errorMessage, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same shape as the POS error, int status and message, under its own TrackConstant event id.
     */
    @TraceEvent(TrackConstant.ErrorName.MONITOR_CASH_SETTING_UPDATE_ERROR)
    public static void trackCashSettingUpdateError(@Attribute("status") int status, @Attribute("error_msg") String errorMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackCashSettingUpdateErrorPart, null, null, Conversions.intObject(status), errorMessage);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure73(new Object[]{Conversions.intObject(status), errorMessage, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends a long typeId and an int typeNum, each boxed with its own Conversions method.
     */
    @TraceEvent("tech_sailing_d_monitor_cabinet_update")
    public static void trackCabinetUpdate(@Attribute("type_id") long typeId, @Attribute("type_num") int typeNum) {
        try {
            // Two arguments, so makeJP takes them directly rather than as an array.
            JoinPoint joinPoint = Factory.makeJP(trackCabinetUpdatePart, null, null, Conversions.longObject(typeId), Conversions.intObject(typeNum));
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure75(new Object[]{Conversions.longObject(typeId), Conversions.intObject(typeNum), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cabinet update attributes plus error_msg; three arguments, so the array form of makeJP
     * is used.
     */
    @TraceEvent(TrackConstant.ErrorName.MONITOR_CABINET_UPDATE_ERROR)
    public static void trackCabinetUpdateError(@Attribute("type_id") long typeId, @Attribute("type_num") int typeNum, @Attribute("error_msg") String errorMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackCabinetUpdateErrorPart, null, null, new Object[]{Conversions.longObject(typeId), Conversions.intObject(typeNum), errorMessage});
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure77(new Object[]{Conversions.longObject(typeId), Conversions.intObject(typeNum), errorMessage, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Marks a menu request with no attributes.
     */
    @TraceEvent("tech_sailing_d_monitor_menu_request")
    public static void trackMenuRequest() {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackMenuRequestPart, null, null);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure49(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends an int error code and a message for a failed menu request.
     */
    @TraceEvent(TrackConstant.ErrorName.MONITOR_MENU_REQUEST_ERROR)
    public static void trackMenuRequestError(@Attribute("error_code") int errorCode, @Attribute("error_msg") String errorMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackMenuRequestErrorPart, null, null, Conversions.intObject(errorCode), errorMessage);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure81(new Object[]{Conversions.intObject(errorCode), errorMessage, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Marks phone number protection being switched on, with no attributes.
     */
    @TraceEvent("tech_sailing_d_monitor_phone_number_protection_on")
    public static void trackPhoneNumberProtectionOn() {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackPhoneNumberProtectionOnPart, null, null);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure59(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Marks a phone number protection request, with no attributes.
     */
    @TraceEvent("tech_sailing_d_monitor_phone_number_protection_request")
    public static void trackPhoneNumberProtectionRequest() {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackPhoneNumberProtectionRequestPart, null, null);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure63(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The status is a String and the code an int, so only the middle argument is boxed.
     */
    @TraceEvent(TrackConstant.ErrorName.MONITOR_PHONE_NUMBER_PROTECTION_ERROR)
    public static void trackPhoneNumberProtectionError(@Attribute("status") String status, @Attribute("error_code") int errorCode, @Attribute("error_msg") String errorMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackPhoneNumberProtectionErrorPart, null, null, new Object[]{status, Conversions.intObject(errorCode), errorMessage});
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure43(new Object[]{status, Conversions.intObject(errorCode), errorMessage, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the bridge method name and its params as two Strings, unchanged.
     */
    @TraceEvent("tech_sailing_d_monitor_js_bridge_invoke")
    public static void trackJsBridgeInvoke(@Attribute("method") String method, @Attribute("params") String params) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackJsBridgeInvokePart, null, null, method, params);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure47(new Object[]{method, params, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Marks a payment call through the JS bridge, with no attributes.
     */
    @TraceEvent("tech_sailing_d_monitor_call_js_bridge_payment")
    public static void trackCallJsBridgePayment() {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackCallJsBridgePaymentPart, null, null);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure67(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports a payment bridge failure with no detail attached.
     */
    @TraceEvent("tech_sailing_d_monitor_call_js_bridge_payment_error")
    public static void trackCallJsBridgePaymentError() {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackCallJsBridgePaymentErrorPart, null, null);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure85(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Names the share target under platform.
     */
    @TraceEvent("tech_sailing_d_monitor_share_request")
    public static void trackShareRequest(@Attribute("platform") String platform) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackShareRequestPart, null, null, platform);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure137(new Object[]{platform, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the same platform attribute as the request, for a completed share.
     */
    @TraceEvent("tech_sailing_d_monitor_share_success")
    public static void trackShareSuccess(@Attribute("platform") String platform) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackShareSuccessPart, null, null, platform);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure139(new Object[]{platform, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the same platform attribute, for a failed share.
     */
    @TraceEvent("tech_sailing_d_monitor_share_fail")
    public static void trackShareFail(@Attribute("platform") String platform) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackShareFailPart, null, null, platform);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure141(new Object[]{platform, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Marks an IM message arriving, with no attributes.
     */
    @TraceEvent("tech_sailing_d_monitor_im_message_arrive")
    public static void trackImMessageArrive() {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackImMessageArrivePart, null, null);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure87(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the exception's class name and message as Strings, under exception_class and message.
     */
    @TraceEvent("tech_sailing_d_monitor_rx_java_undeliverable_exception")
    public static void trackRxJavaUndeliverableException(@Attribute("exception_class") String exceptionClass, @Attribute("message") String message) {
        try {
            JoinPoint joinPoint = Factory.makeJP(trackRxJavaUndeliverableExceptionPart, null, null, exceptionClass, message);
            OmegaAspect.aspectOf().aroundTraceEvent(new MqcMonitorTraceUtil$AjcClosure95(new Object[]{exceptionClass, message, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Bodies the closures run; the event itself is sent by the aspect.
    static final void trackLocationUpload_aroundBody0(JoinPoint joinPoint) {
    }

    /**
     * The parameters mirror trackLocationUploadError's with the join point appended; the body is
     * empty, so running it does nothing.
     */
    static final void trackLocationUploadError_aroundBody2(String errorCode, String type, JoinPoint joinPoint) {
    }

    static final void trackFilterLocation_aroundBody4(int type, JoinPoint joinPoint) {
    }

    static final void trackPushConnectionStatus_aroundBody6(int code, int subCode, JoinPoint joinPoint) {
    }

    static final void trackPushConnectError_aroundBody8(int code, int subCode, JoinPoint joinPoint) {
    }

    static final void trackAckSuccess_aroundBody10(String mid, String type, String pullingType, JoinPoint joinPoint) {
    }

    static final void aroundBody12(String p0, String p1, String p2, JoinPoint joinPoint) {
    }

    static final void trackRpcFailure_aroundBody14(String error, JoinPoint joinPoint) {
    }

    /**
     * Takes costTime unboxed as a long, where the closure state holds it boxed.
     */
    static final void trackRouteCalculationTime_aroundBody16(long costTime, JoinPoint joinPoint) {
    }

    static final void aroundBody18(long p0, long p1, JoinPoint joinPoint) {
    }

    static final void trackRouteCalculation_aroundBody20(JoinPoint joinPoint) {
    }

    static final void aroundBody22(long p0, JoinPoint joinPoint) {
    }

    /**
     * Four Strings and the join point, in trackRouteCalculationError's parameter order.
     */
    static final void trackRouteCalculationError_aroundBody24(String startPoint, String endPoint, String errorMessage, String traceInfo, JoinPoint joinPoint) {
    }

    static final void trackGoogleNav_aroundBody26(JoinPoint joinPoint) {
    }

    static final void trackRepeatedMessageFilter_aroundBody28(String mid, JoinPoint joinPoint) {
    }

    static final void aroundBody30(String p0, int p1, JoinPoint joinPoint) {
    }

    static final void trackGoogleNavSuccess_aroundBody32(JoinPoint joinPoint) {
    }

    /**
     * The five parameters keep trackLocationError's order, ints unboxed.
     */
    static final void trackLocationError_aroundBody34(int errorCode, String errorMessage, int foreground, int online, int hasTrip, JoinPoint joinPoint) {
    }

    static final void trackLocationSuccess_aroundBody36(int online, int hasTrip, JoinPoint joinPoint) {
    }

    static final void trackAppNavigationSuccess_aroundBody38(JoinPoint joinPoint) {
    }

    static final void trackOrderSettingRequest_aroundBody40(JoinPoint joinPoint) {
    }

    static final void trackPhoneNumberProtectionError_aroundBody42(String status, int errorCode, String errorMessage, JoinPoint joinPoint) {
    }

    static final void aroundBody44(String p0, int p1, JoinPoint joinPoint) {
    }

    static final void trackJsBridgeInvoke_aroundBody46(String method, String params, JoinPoint joinPoint) {
    }

    static final void trackMenuRequest_aroundBody48(JoinPoint joinPoint) {
    }

    static final void aroundBody50(String p0, int p1, String p2, JoinPoint joinPoint) {
    }

    /**
     * The same three values trackRpcSuccess passes, as a primitive int and two Strings.
     */
    static final void trackRpcSuccess_aroundBody52(int errorCode, String errorMessage, String url, JoinPoint joinPoint) {
    }

    static final void trackGoogleNavFail_aroundBody54(String errorMessage, JoinPoint joinPoint) {
    }

    static final void aroundBody56(int p0, String p1, String p2, JoinPoint joinPoint) {
    }

    static final void trackPhoneNumberProtectionOn_aroundBody58(JoinPoint joinPoint) {
    }

    static final void trackOrderSettingRequestError_aroundBody60(int errorCode, String errorMessage, JoinPoint joinPoint) {
    }

    static final void trackPhoneNumberProtectionRequest_aroundBody62(JoinPoint joinPoint) {
    }

    static final void trackOrderTakenTypeUpdateError_aroundBody64(int type, String errorMessage, JoinPoint joinPoint) {
    }

    static final void trackCallJsBridgePayment_aroundBody66(JoinPoint joinPoint) {
    }

    static final void trackPosSettingUpdateError_aroundBody68(int status, String errorMessage, JoinPoint joinPoint) {
    }

    static final void trackOrderTakenTypeUpdate_aroundBody70(int type, JoinPoint joinPoint) {
    }

    static final void trackCashSettingUpdateError_aroundBody72(int status, String errorMessage, JoinPoint joinPoint) {
    }

    /**
     * long then int, the order trackCabinetUpdate declares them.
     */
    static final void trackCabinetUpdate_aroundBody74(long typeId, int typeNum, JoinPoint joinPoint) {
    }

    static final void trackCabinetUpdateError_aroundBody76(long typeId, int typeNum, String errorMessage, JoinPoint joinPoint) {
    }

    static final void aroundBody78(int p0, JoinPoint joinPoint) {
    }

    static final void trackMenuRequestError_aroundBody80(int errorCode, String errorMessage, JoinPoint joinPoint) {
    }

    static final void aroundBody82(int p0, String p1, JoinPoint joinPoint) {
    }

    static final void trackCallJsBridgePaymentError_aroundBody84(JoinPoint joinPoint) {
    }

    static final void trackImMessageArrive_aroundBody86(JoinPoint joinPoint) {
    }

    static final void aroundBody88(JoinPoint joinPoint) {
    }

    static final void aroundBody90(JoinPoint joinPoint) {
    }

    static final void aroundBody92(JoinPoint joinPoint) {
    }

    /**
     * Two Strings and the join point; empty like every body here.
     */
    static final void trackRxJavaUndeliverableException_aroundBody94(String exceptionClass, String message, JoinPoint joinPoint) {
    }

    static final void aroundBody96(String p0, String p1, JoinPoint joinPoint) {
    }

    static final void aroundBody98(String p0, String p1, JoinPoint joinPoint) {
    }

    static final void aroundBody100(String p0, String p1, int p2, JoinPoint joinPoint) {
    }

    static final void aroundBody102(int p0, JoinPoint joinPoint) {
    }

    static final void aroundBody104(int p0, int p1, JoinPoint joinPoint) {
    }

    static final void aroundBody106(String p0, String p1, int p2, JoinPoint joinPoint) {
    }

    static final void aroundBody108(int p0, JoinPoint joinPoint) {
    }

    static final void aroundBody110(int p0, JoinPoint joinPoint) {
    }

    static final void aroundBody112(int p0, JoinPoint joinPoint) {
    }

    /**
     * Takes the String status that trackAppNavigationFail reports.
     */
    static final void trackAppNavigationFail_aroundBody114(String status, JoinPoint joinPoint) {
    }

    static final void aroundBody116(int p0, String p1, JoinPoint joinPoint) {
    }

    static final void aroundBody118(String p0, String p1, JoinPoint joinPoint) {
    }

    static final void aroundBody120(JoinPoint joinPoint) {
    }

    static final void aroundBody122(JoinPoint joinPoint) {
    }

    static final void aroundBody124(JoinPoint joinPoint) {
    }

    /**
     * Takes the single type String that trackHeatMapH3libError reports.
     */
    static final void trackHeatMapH3libError_aroundBody126(String type, JoinPoint joinPoint) {
    }

    static final void aroundBody128(JoinPoint joinPoint) {
    }

    static final void aroundBody130(String p0, String p1, JoinPoint joinPoint) {
    }

    static final void aroundBody132(String p0, String p1, String p2, JoinPoint joinPoint) {
    }

    static final void aroundBody134(JoinPoint joinPoint) {
    }

    static final void trackShareRequest_aroundBody136(String platform, JoinPoint joinPoint) {
    }

    static final void trackShareSuccess_aroundBody138(String platform, JoinPoint joinPoint) {
    }

    /**
     * The last of the share bodies; platform is its only value.
     */
    static final void trackShareFail_aroundBody140(String platform, JoinPoint joinPoint) {
    }

    static final void aroundBody142(String p0, String p1, JoinPoint joinPoint) {
    }

    /**
     * T is inferred at the call site as an unchecked type, so Java's checked-exception rules
     * accept throwing any Throwable without a throws clause. The method never returns normally;
     * writing "throw" before the call only tells flow analysis that the catch block ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original object is thrown
        // unchanged.
        throw (T) thrown;
    }
}
