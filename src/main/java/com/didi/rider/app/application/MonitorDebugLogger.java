/*
 * Forwards MonitorCenter's debug, info and error messages to a logger named "RiderMonitorCenter",
 * passing each call through MethodAspect's around advice first. Class initialisation builds one
 * static join-point descriptor per method. Each public method builds a JoinPoint from its
 * arguments, packs this, the arguments and the join point into an array, and hands the matching
 * MonitorDebugLoggerClosure to aroundExecution. The closure's run calls the static Body method,
 * which writes to the logger. Any Throwable is rethrown unchanged.
 */
package com.didi.rider.app.application;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.nova.monitor.MonitorCenter;
import com.didi.rider.business.statistics.MethodAspect;
import com.didi.sdk.logging.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @brief monitorCenter的日志打印
 */
class MonitorDebugLogger implements MonitorCenter.DebugLoger {
    /**
     * Indexed 0 debug, 1 info, 2 error. Each public method must use its own part.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    final RiderApplicationLifeCycle lifeCycle;
    /**
     * Obtained once per instance in the constructor; all three Body methods write through it.
     */
    Logger mMonitorCenterLogger;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RiderApplicationLifeCycle.java", MonitorDebugLogger.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "debug", "com.didi.rider.app.application.RiderApplicationLifeCycle$7",
                "java.lang.String", "log", "", "void"), 533);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "info", "com.didi.rider.app.application.RiderApplicationLifeCycle$7",
                "java.lang.String", "log", "", "void"), 538);
        // error's signature lists two parameter types and two names, matching the two arguments
        // passed to makeJP in error.
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "error", "com.didi.rider.app.application.RiderApplicationLifeCycle$7",
                "java.lang.String:java.lang.Throwable", "log:t", "", "void"), 543);
    }

    MonitorDebugLogger(RiderApplicationLifeCycle lifeCycle) {
        this.lifeCycle = lifeCycle;
        mMonitorCenterLogger = LoggerFactory.getLogger("RiderMonitorCenter");
    }

    /**
     * Body of debug, reached through MonitorDebugLoggerClosure1. It passes the message to the
     * logger unchanged.
     */
    static final void debugBody(MonitorDebugLogger logger, String log, JoinPoint point) {
        logger.mMonitorCenterLogger.debug(log);
    }

    // 方法体经由 MethodAspect 的环绕通知执行
    @Override
    public void debug(String log) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, log);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {this, log, point};
            aspect.aroundExecution(new MonitorDebugLoggerClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body of info, reached through MonitorDebugLoggerClosure3.
     */
    static final void infoBody(MonitorDebugLogger logger, String log, JoinPoint point) {
        logger.mMonitorCenterLogger.info(log);
    }

    @Override
    public void info(String log) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, log);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {this, log, point};
            aspect.aroundExecution(new MonitorDebugLoggerClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body of error, reached through MonitorDebugLoggerClosure5. It hands over both the message
     * and the throwable so the logger can record the cause.
     */
    static final void errorBody(MonitorDebugLogger logger, String log, Throwable t, JoinPoint point) {
        logger.mMonitorCenterLogger.error(log, t);
    }

    @Override
    public void error(String log, Throwable t) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, log, t);
            MethodAspect aspect = MethodAspect.aspectOf();
            // This array has four entries because of the extra throwable, while debug and info use
            // three. MonitorDebugLoggerClosure5 casts state[2] to Throwable and state[3] to
            // JoinPoint.
            Object[] args = {this, log, t, point};
            aspect.aroundExecution(new MonitorDebugLoggerClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast lets any Throwable leave the overrides unwrapped; the return type exists
     * only to allow the form "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
