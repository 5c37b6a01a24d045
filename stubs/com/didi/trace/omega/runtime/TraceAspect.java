// Stand-in for the trace library's TraceAspect: weaves a @TraceEvent method the same way as OmegaTraceAspect.
package com.didi.trace.omega.runtime;

import org.aspectj.lang.ProceedingJoinPoint;

public class TraceAspect {
    private static final TraceAspect INSTANCE = new TraceAspect();

    public static TraceAspect aspectOf() {
        return INSTANCE;
    }

    public Object weaveTraceEvent(ProceedingJoinPoint joinPoint) throws Throwable {
        return OmegaTraceAspect.aspectOf().aroundTraceEvent(joinPoint);
    }
}
