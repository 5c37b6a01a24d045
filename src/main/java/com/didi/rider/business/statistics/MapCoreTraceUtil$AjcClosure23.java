/*
 * Carries distance, boxed rider type and join point from traceMapNavigationClick; run casts slot 0
 * to String, which may be null, unboxes slot 1 with null as 0, and calls logMapNavigationClick.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapCoreTraceUtil$AjcClosure23 extends AroundClosure {
    public MapCoreTraceUtil$AjcClosure23(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapCoreTraceUtil.logMapNavigationClick((String) state[0], state[1] == null ? 0 : ((Integer) state[1]).intValue(), (JoinPoint) state[2]);
        return null;
    }
}
