/*
 * Carries zoom level, card ratio, height and join point from traceMapDefaultVisibilityRatio; run
 * unboxes Integer, Float and Integer in that order, with null giving 0 or 0.0f, then calls
 * logMapDefaultVisibilityRatio.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapCoreTraceUtil$AjcClosure9 extends AroundClosure {
    public MapCoreTraceUtil$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapCoreTraceUtil.logMapDefaultVisibilityRatio(state[0] == null ? 0 : ((Integer) state[0]).intValue(), state[1] == null ? 0.0f : ((Float) state[1]).floatValue(), state[2] == null ? 0 : ((Integer) state[2]).intValue(), (JoinPoint) state[3]);
        return null;
    }
}
