// Stand-in for the trace library's OmegaAspect: the same advice as OmegaTraceAspect under the other names callers use.
package com.didi.trace.omega.runtime;

import org.aspectj.lang.ProceedingJoinPoint;

public class OmegaAspect extends OmegaTraceAspect {
    private static final OmegaAspect INSTANCE = new OmegaAspect();

    public static OmegaAspect aspectOf() {
        return INSTANCE;
    }

    public static OmegaAspect aspects() {
        return INSTANCE;
    }

    public static OmegaAspect getInstance() {
        return INSTANCE;
    }

    public static OmegaAspect getAspect() {
        return INSTANCE;
    }

    public Object traceEvent(ProceedingJoinPoint joinPoint) throws Throwable {
        return aroundTraceEvent(joinPoint);
    }
}
