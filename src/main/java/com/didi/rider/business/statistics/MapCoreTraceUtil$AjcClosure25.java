/*
 * Carries only the join point from traceMapNavigationLongClick, so run has no values to unbox; it
 * calls logMapNavigationLongClick and returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapCoreTraceUtil$AjcClosure25 extends AroundClosure {
    public MapCoreTraceUtil$AjcClosure25(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        MapCoreTraceUtil.logMapNavigationLongClick((JoinPoint) this.state[0]);
        return null;
    }
}
