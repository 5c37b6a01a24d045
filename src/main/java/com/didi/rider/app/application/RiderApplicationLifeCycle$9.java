/*
 * Receives JSON parse error messages through LogSink and reports them under the trace event
 * "sailing_d_x_json_error". A call to log builds an AspectJ join point from a static part prepared
 * when the class loads. It then hands this, the message and that join point to OmegaAspect's
 * around-trace advice through a closure. logBody does the reporting itself: it writes the message
 * to the enclosing lifecycle's jsonParserLog and sends an error trace with category "json_parse".
 * logWithAspect wraps a call in MethodAspect's around-method advice the same way.
 */
package com.didi.rider.app.application;

import com.didi.rider.business.statistics.ErrorTraceBuilder;
import com.didi.rider.business.statistics.MethodAspect;
import com.didi.soda.nova.json.LogSink;
import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RiderApplicationLifeCycle$9 implements LogSink {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Enclosing lifecycle instance; logBody reaches its jsonParserLog through this field.
     */
    final /* synthetic */ RiderApplicationLifeCycle lifeCycle;

    static {
        // Sets ajc$tjp_0 at class load, before any log call can build a join point from it; until
        // then the field is null.
        initStaticParts();
    }

    RiderApplicationLifeCycle$9(RiderApplicationLifeCycle lifeCycle) {
        this.lifeCycle = lifeCycle;
    }

    @Override
    @TraceEvent(value="sailing_d_x_json_error")
    public void log(@Attribute(value="msg") String message) {
        try {
            JoinPoint point = Factory.makeJP(RiderApplicationLifeCycle$9.ajc$tjp_0, this, this, message);
            OmegaAspect aspect = OmegaAspect.getAspect();
            Object[] args = {this, message, point};
            // The closure's argument array order is this, message, join point; the closure reads
            // its state by those positions.
            aspect.aroundTraceEvent(new RiderApplicationLifeCycle$9$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the advice throws, checked or not, leaves log as it is, without wrapping.
            throw rethrow(throwable);
        }
    }

    static final void logBody(RiderApplicationLifeCycle$9 target, String str, JoinPoint jp) {
        target.lifeCycle.jsonParserLog.error(str);
        ErrorTraceBuilder.create("sailing_d_x_json_error").setCategory("json_parse").setMessage(str).send();
    }

    static final void logWithAspect(RiderApplicationLifeCycle$9 target, String str, JoinPoint thisJoinPoint) {
        try {
            MethodAspect aspect = MethodAspect.getAspect();
            Object[] args = {target, str, thisJoinPoint};
            aspect.aroundMethod(new RiderApplicationLifeCycle$9$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initStaticParts() {
        Factory master = new Factory("RiderApplicationLifeCycle.java", RiderApplicationLifeCycle$9.class);
        RiderApplicationLifeCycle$9.ajc$tjp_0 = master.makeSJP("method-execution", master.makeMethodSig("1", "log", "com.didi.rider.app.application.RiderApplicationLifeCycle$9", "java.lang.String", "message", "", "void"), 597);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
