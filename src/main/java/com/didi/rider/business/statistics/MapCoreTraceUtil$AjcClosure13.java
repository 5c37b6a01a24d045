/*
 * Carries zoom level, mode and join point from traceMapOverviewClick; run reads slot 0 as the
 * level and slot 1 as the mode, with null giving 0, then calls logMapOverviewClick.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapCoreTraceUtil$AjcClosure13 extends AroundClosure {
    public MapCoreTraceUtil$AjcClosure13(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapCoreTraceUtil.logMapOverviewClick(state[0] == null ? 0 : ((Integer) state[0]).intValue(), state[1] == null ? 0 : ((Integer) state[1]).intValue(), (JoinPoint) state[2]);
        return null;
    }
}
