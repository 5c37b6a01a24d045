/*
 * Carries scene, trip id, boxed use time and join point from traceMapNavigationUseTime; slot 2
 * must hold a Long, unboxed with null as 0, before logMapNavigationUseTime runs.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapCoreTraceUtil$AjcClosure31 extends AroundClosure {
    public MapCoreTraceUtil$AjcClosure31(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapCoreTraceUtil.logMapNavigationUseTime((String) state[0], (String) state[1], state[2] == null ? 0 : ((Long) state[2]).longValue(), (JoinPoint) state[3]);
        return null;
    }
}
