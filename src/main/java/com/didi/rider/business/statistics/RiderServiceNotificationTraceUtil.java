/*
 * Reports foreground-service and notification-channel events through OmegaAspect. Each public
 * trace method builds a JoinPoint from a static part prepared once during class initialization
 * plus its own arguments. It packs those arguments and the join point into its own AroundClosure
 * subclass and hands the closure to aroundTraceEvent; when run, the closure calls the matching
 * empty log method. The V2 methods follow the same path as their counterparts but carry different
 * @TraceEvent names and use their own static parts and closures. Any Throwable from that path is
 * rethrown unchanged through sneakyThrow, so callers may see checked exceptions that are not
 * declared.
 */
package com.didi.rider.business.statistics;

import com.didi.rider.util.TraceUtil;
import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RiderServiceNotificationTraceUtil extends TraceUtil {

    // 各埋点方法的连接点静态信息
    private static JoinPoint.StaticPart startForegroundStaticPart = null;
    /**
     * These fields are assigned only in initStaticParts, and each is read by exactly one trace
     * method.
     */
    private static JoinPoint.StaticPart notificationChannelCreateStaticPart = null;
    private static JoinPoint.StaticPart serviceDestroyStaticPart = null;
    private static JoinPoint.StaticPart startForegroundV2StaticPart = null;
    private static JoinPoint.StaticPart notificationChannelCreateV2StaticPart = null;
    private static JoinPoint.StaticPart serviceDestroyV2StaticPart = null;
    private static JoinPoint.StaticPart serviceOnStartCommandV2StaticPart = null;

    static {
        // Static field initializers and static blocks run in textual order, so this block must
        // stay below the field declarations. If it were moved above them, the = null initializers
        // would run afterwards and erase the built static parts.
        initStaticParts();
    }

    /**
     * Builds one method-execution static part per trace method, each naming that method, its
     * declaring class, its parameter types and its parameter names joined with colons, and void as
     * the return type.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("RiderServiceNotificationTraceUtil.java", RiderServiceNotificationTraceUtil.class);
        // Nothing ties these strings to the real methods. If a trace method's parameters are
        // renamed, reordered or retyped, its types string and names string here must be edited by
        // hand; for example, traceStartForeground lists java.lang.String three times and
        // channelId:channelName:channel.
        startForegroundStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceStartForeground",
                "com.didi.rider.business.statistics.RiderServiceNotificationTraceUtil",
                "java.lang.String:java.lang.String:java.lang.String", "channelId:channelName:channel", "", "void"), 20);
        notificationChannelCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceNotificationChannelCreate",
                "com.didi.rider.business.statistics.RiderServiceNotificationTraceUtil", "java.lang.String", "channelId",
                "", "void"), 28);
        serviceDestroyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceServiceDestroy",
                "com.didi.rider.business.statistics.RiderServiceNotificationTraceUtil", "", "", "", "void"), 35);
        startForegroundV2StaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceStartForegroundV2",
                "com.didi.rider.business.statistics.RiderServiceNotificationTraceUtil",
                "java.lang.String:java.lang.String:java.lang.String", "channelId:channelName:channel", "", "void"), 45);
        notificationChannelCreateV2StaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceNotificationChannelCreateV2",
                "com.didi.rider.business.statistics.RiderServiceNotificationTraceUtil", "java.lang.String", "channelId",
                "", "void"), 53);
        serviceDestroyV2StaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceServiceDestroyV2",
                "com.didi.rider.business.statistics.RiderServiceNotificationTraceUtil", "", "", "", "void"), 60);
        serviceOnStartCommandV2StaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceServiceOnStartCommandV2",
                "com.didi.rider.business.statistics.RiderServiceNotificationTraceUtil", "", "", "", "void"), 67);
    }

    /**
     * Only static members are used, so instances are blocked.
     */
    private RiderServiceNotificationTraceUtil() {}

    @TraceEvent("tech_sailing_d_foreground_service_notification_startforeground")
    public static void traceStartForeground(@Attribute("channel_id") String channelId, @Attribute("channel_name") String channelName, @Attribute("channel") String channel) {
        try {
            // A static method has no this or target, hence the two nulls; the three arguments go
            // in as an array in parameter order.
            JoinPoint joinPoint = Factory.makeJP(startForegroundStaticPart, null, null, new Object[]{channelId, channelName, channel});
            OmegaAspect aspect = OmegaAspect.aspectOf();
            // Arguments come first and the join point last, the same order AjcClosure1.run casts
            // them back in. Changing only one side misassigns the values or fails a cast. Null
            // arguments pass straight through, since casting null to String succeeds.
            Object[] closureState = {channelId, channelName, channel, joinPoint};
            // This method does no reporting of its own; whether the empty body runs depends on the
            // aspect invoking the closure.
            aspect.aroundTraceEvent(new RiderServiceNotificationTraceUtil$AjcClosure1(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw in front of it only lets Java's flow
            // analysis treat the catch block as ending the method.
            throw sneakyThrow(thrown);
        }
    }


    @TraceEvent("tech_sailing_d_foreground_service_create_notification_channel")
    public static void traceNotificationChannelCreate(@Attribute("channel_id") String channelId) {
        try {
            // With a single argument, the one-argument makeJP overload is used instead of an
            // array.
            JoinPoint joinPoint = Factory.makeJP(notificationChannelCreateStaticPart, null, null, channelId);
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] closureState = {channelId, joinPoint};
            aspect.aroundTraceEvent(new RiderServiceNotificationTraceUtil$AjcClosure3(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @TraceEvent("tech_sailing_d_foreground_service_destroy")
    public static void traceServiceDestroy() {
        try {
            // With no arguments, the join point is built from the static part alone.
            JoinPoint joinPoint = Factory.makeJP(serviceDestroyStaticPart, null, null);
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] closureState = {joinPoint};
            aspect.aroundTraceEvent(new RiderServiceNotificationTraceUtil$AjcClosure5(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @TraceEvent("tech_sailing_d_foreground_service_notification_startforeground_v2")
    public static void traceStartForegroundV2(@Attribute("channel_id") String channelId, @Attribute("channel_name") String channelName, @Attribute("channel") String channel) {
        try {
            // Same steps as traceStartForeground, but using the V2 static part and AjcClosure7.
            JoinPoint joinPoint = Factory.makeJP(startForegroundV2StaticPart, null, null, new Object[]{channelId, channelName, channel});
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] closureState = {channelId, channelName, channel, joinPoint};
            aspect.aroundTraceEvent(new RiderServiceNotificationTraceUtil$AjcClosure7(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    @TraceEvent("tech_sailing_d_foreground_service_create_notification_channel_v2")
    public static void traceNotificationChannelCreateV2(@Attribute("channel_id") String channelId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(notificationChannelCreateV2StaticPart, null, null, channelId);
            OmegaAspect aspect = OmegaAspect.aspectOf();
            // The state order channelId then join point must match AjcClosure9.run.
            Object[] closureState = {channelId, joinPoint};
            aspect.aroundTraceEvent(new RiderServiceNotificationTraceUtil$AjcClosure9(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @TraceEvent("tech_sailing_d_foreground_service_destroy_v2")
    public static void traceServiceDestroyV2() {
        try {
            JoinPoint joinPoint = Factory.makeJP(serviceDestroyV2StaticPart, null, null);
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] closureState = {joinPoint};
            aspect.aroundTraceEvent(new RiderServiceNotificationTraceUtil$AjcClosure11(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @TraceEvent("tech_sailing_d_foreground_service_start_command_v2")
    public static void traceServiceOnStartCommandV2() {
        try {
            // The onStartCommand event has only this V2 form; apart from its static part and
            // AjcClosure13, it mirrors traceServiceDestroyV2.
            JoinPoint joinPoint = Factory.makeJP(serviceOnStartCommandV2StaticPart, null, null);
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] closureState = {joinPoint};
            aspect.aroundTraceEvent(new RiderServiceNotificationTraceUtil$AjcClosure13(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 原方法体（为空），由对应的 AjcClosure 调用
    static final void logStartForeground(String channelId, String channelName, String channel, JoinPoint joinPoint) {}

    /**
     * Each log method takes the trace method's parameters plus a trailing JoinPoint, matching what
     * its closure passes.
     */
    static final void logNotificationChannelCreate(String channelId, JoinPoint joinPoint) {}

    static final void logServiceDestroy(JoinPoint joinPoint) {}

    static final void logStartForegroundV2(String channelId, String channelName, String channel, JoinPoint joinPoint) {}

    static final void logNotificationChannelCreateV2(String channelId, JoinPoint joinPoint) {}

    static final void logServiceDestroyV2(JoinPoint joinPoint) {}

    static final void logServiceOnStartCommandV2(JoinPoint joinPoint) {}

    // 将受检异常原样抛出，无需声明
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable, checked or
        // not, is thrown as it is. No RuntimeException is ever returned; the return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
