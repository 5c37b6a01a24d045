/*
 * Carries scene, trip id, boxed exit reason and join point from traceMapNavigationExit; slot 2
 * must hold an Integer, unboxed with null as 0, before logMapNavigationExit runs.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapCoreTraceUtil$AjcClosure33 extends AroundClosure {
    public MapCoreTraceUtil$AjcClosure33(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapCoreTraceUtil.logMapNavigationExit((String) state[0], (String) state[1], state[2] == null ? 0 : ((Integer) state[2]).intValue(), (JoinPoint) state[3]);
        return null;
    }
}
