/*
 * Takes trace events and writes each one at debug level to the owning lifecycle's logger. The log
 * callback packs the listener, the event and a join point into AjcClosure1 and routes it through
 * MethodAspect.aroundMethod, which is where the body gets run. The lifecycle reference is the only
 * state, and it is set once at construction.
 */
package com.didi.rider.app.application;

import com.didi.rider.business.statistics.MethodAspect;
import com.didi.trace.omega.runtime.OmegaTrace;
import com.didichuxing.omega.sdk.common.record.Event;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/*********************************** OmegaTrace *******************************************/
class RiderApplicationLifeCycle$10 implements OmegaTrace.TraceLog {
    final RiderApplicationLifeCycle lifeCycle;

    RiderApplicationLifeCycle$10(RiderApplicationLifeCycle riderapplicationlifecycle) {
        super();
        lifeCycle = riderapplicationlifecycle;
    }

    static final void logBody(RiderApplicationLifeCycle$10 $this, Event event, JoinPoint joinpoint)
    {
        // A null event is logged as an empty string rather than failing on toString.
        $this.lifeCycle.logger.debug(event != null ? event.toString() : "");
    }

    public void log(Event event) {
        try {
            // The event is handed to makeJP as the join point's argument, so the aspect can see
            // it.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, event);

            MethodAspect aspect = MethodAspect.getAspect();
            Object[] args = {this, event, joinPoint};
            aspect.aroundMethod((new RiderApplicationLifeCycle$10$AjcClosure1(args)).linkClosureAndJoinPoint(0x11010));
        } catch(Throwable throwable) {
            // Any throwable from the aspect or the body leaves here unchanged, even a checked one.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set in the static initializer, before any log call can read it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static
    {
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("RiderApplicationLifeCycle.java", com.didi.rider.app.application.RiderApplicationLifeCycle$10.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "log", "com.didi.rider.app.application.RiderApplicationLifeCycle$10", "com.didichuxing.omega.sdk.common.record.Event", "event", "", "void"), 610);
    }
}
