/*
 * Times Android activity start-up with AspectJ advice. It measures the splash screen from onCreate
 * to its first onResume and stores the cost in SingletonValue. It also opens a per-page span after
 * RiderBaseActivity.onAfterCreate, which onBaseActivityResume later closes and reports. A single
 * static aspect instance holds the open spans, keyed by the activity's simple class name, and a
 * flag that limits the splash measurement to one per process.
 */
package com.didi.rider.business.statistics;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.business.singleton.SingletonValue;
import com.didi.sdk.logging.Logger;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class TraceAspect {

    /**
     * Set once by the static initializer; stays null if construction threw, and then getInstance
     * fails.
     */
    public static TraceAspect instance = null;

    private static final Logger logger = LoggerFactory.getLogger("TraceAspect");

    /**
     * Open page spans keyed by simple class name, so two activity classes with the same simple
     * name in different packages share one entry.
     */
    private HashMap<String, PageStartTimeTracker> traceSpans = new HashMap<String, PageStartTimeTracker>();

    /**
     * Kept so that NoAspectBoundException can carry the cause when the instance could not be
     * created.
     */
    private static Throwable initError;
    private static long baseStartTime;
    private static long splashStartTime;
    /**
     * Once true, later splash resumes skip measuring; the single static instance makes this once
     * per process.
     */
    private boolean splashReported;

    public static TraceAspect getInstance() {
        TraceAspect aspect = TraceAspect.instance;
        if (aspect == null) {
            throw new NoAspectBoundException("com.didi.rider.business.statistics.TraceAspect", initError);
        }
        return aspect;
    }

    /**
     * The AspectJ runtime looks up the aspect instance through aspectOf.
     */
    public static TraceAspect aspectOf() {
        return getInstance();
    }

    static {
        // Any failure is caught and stored instead of failing class loading, so the error surfaces
        // later on the first lookup.
        try {
            createInstance();
        } catch (Throwable e) {
            initError = e;
        }
    }

    private static void createInstance() {
        instance = new TraceAspect();
    }

    /**
     * The start time is recorded before proceed so the measurement includes the whole of onCreate.
     */
    @Around("execution(void com.didi.rider.business.main.SplashActivity.onCreate(android.os.Bundle))")
    public void onSplashCreate(ProceedingJoinPoint joinPoint) throws Throwable {
        //在SplashActivity OnCreate方法开始时记录时长。
        setSplashStartTime(System.nanoTime());
        beginSpan(this, joinPoint);
        joinPoint.proceed();
    }

    @Around("execution(void com.didi.rider.business.main.SplashActivity.onResume())")
    public void onSplashResume(ProceedingJoinPoint joinPoint) throws Throwable {
        // Proceeds first, so the elapsed time includes the splash onResume body.
        joinPoint.proceed();

        // Worked example: a start of 1,000,000,000 ns and a resume at 1,350,000,000 ns give
        // 350,000,000 ns, which converts to 350 ms.
        if (!isSplashReported(this)) {
            endSpan(this, joinPoint);
            //记录onCreate到onResume中间经过的时间
            long elapsed = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - getSplashStartTime());

            SingletonValue.getInstance().splashCostTime = elapsed;
            getLogger().debug("SplashActivity 启动消耗了------" + elapsed);

            setSplashReported(this, true);
        }
    }

    /**
     * Classes annotated with TraceExclude are excluded, so they never get a span and their resume
     * finds no tracker.
     */
    @Around("execution(void com.didi.rider.base.RiderBaseActivity.onAfterCreate(android.os.Bundle)) && !within(@com.didi.trace.annotations.TraceExclude *)")
    public void onBaseActivityCreate(ProceedingJoinPoint joinPoint) throws Throwable {
        setBaseStartTime(System.nanoTime());
        joinPoint.proceed();
        // The span begins only after onAfterCreate returns, so the page time excludes that
        // method's own work.
        beginSpan(this, joinPoint);
        getLogger().debug("进入RiderBaseActivity ------" + joinPoint.getThis().getClass().getCanonicalName());
    }

    public void aroundMethodExecution(ProceedingJoinPoint joinPoint) throws Throwable {
        onBaseActivityCreate(joinPoint);
    }

    /**
     * Ends and reports the span that onBaseActivityCreate began; RiderBaseActivity.onResume calls it.
     */
    public void onBaseActivityResume(Object activity) {
        // Removing the entry before reporting means a second resume of the same class reports
        // nothing until a new span begins.
        PageStartTimeTracker tracker = traceSpans.remove(activity.getClass().getSimpleName());
        if (tracker != null) {
            tracker.trackEnd().report();
        }
    }


    private void addSpan(ProceedingJoinPoint joinPoint) {
        //在此处记录时间
        PageStartTimeTracker tracker = traceSpans.get(joinPoint.getThis().getClass().getSimpleName());
        // An existing open span is kept, so a repeated create before resume keeps the earlier
        // start time.
        if (tracker != null) {
            return;
        }
        tracker = new PageStartTimeTracker(joinPoint.getThis().getClass().getSimpleName()).trackStart();
        traceSpans.put(joinPoint.getThis().getClass().getSimpleName(), tracker);
    }

    private void removeSpan(ProceedingJoinPoint joinPoint) {
        // Reports only when a span is open; otherwise nothing happens.
        PageStartTimeTracker tracker = traceSpans.get(joinPoint.getThis().getClass().getSimpleName());
        if (tracker != null) {
            tracker.trackEnd().report();
            traceSpans.remove(joinPoint.getThis().getClass().getSimpleName());
        }
    }

    public static void beginSpan(TraceAspect aspect, ProceedingJoinPoint joinPoint) {
        aspect.addSpan(joinPoint);
    }

    public static void endSpan(TraceAspect aspect, ProceedingJoinPoint joinPoint) {
        aspect.removeSpan(joinPoint);
    }

    public static void setSplashReported(TraceAspect aspect, boolean splashReported) {
        aspect.splashReported = splashReported;
    }

    public static boolean isSplashReported(TraceAspect aspect) {
        return aspect.splashReported;
    }

    public static void setBaseStartTime(long baseStartTime) {
        TraceAspect.baseStartTime = baseStartTime;
    }

    public static void setSplashStartTime(long splashStartTime) {
        TraceAspect.splashStartTime = splashStartTime;
    }

    public static long getSplashStartTime() {
        return splashStartTime;
    }

    public static Logger getLogger() {
        return logger;
    }
}
