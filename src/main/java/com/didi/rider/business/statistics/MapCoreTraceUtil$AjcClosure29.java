/*
 * Carries only the join point from traceMapNavigationTypeShow, so run has nothing to unbox; it
 * calls logMapNavigationTypeShow and returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapCoreTraceUtil$AjcClosure29 extends AroundClosure {
    public MapCoreTraceUtil$AjcClosure29(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        MapCoreTraceUtil.logMapNavigationTypeShow((JoinPoint) this.state[0]);
        return null;
    }
}
