/*
 * Carries the boxed zoom level and join point from traceMapSlideCardDown; run unboxes the level,
 * treating null as 0, and passes both to logMapSlideCardDown.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapCoreTraceUtil$AjcClosure11 extends AroundClosure {
    public MapCoreTraceUtil$AjcClosure11(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapCoreTraceUtil.logMapSlideCardDown(state[0] == null ? 0 : ((Integer) state[0]).intValue(), (JoinPoint) state[1]);
        return null;
    }
}
