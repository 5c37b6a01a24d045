/*
 * Carries the distance String and join point from traceMapArrivalDistance; run casts slot 0 to
 * String, with null allowed, and calls logMapArrivalDistance.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapCoreTraceUtil$AjcClosure35 extends AroundClosure {
    public MapCoreTraceUtil$AjcClosure35(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapCoreTraceUtil.logMapArrivalDistance((String) state[0], (JoinPoint) state[1]);
        return null;
    }
}
