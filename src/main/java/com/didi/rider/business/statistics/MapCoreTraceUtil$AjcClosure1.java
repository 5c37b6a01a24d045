/*
 * Carries the boxed zoom level, zoom type and join point built by traceMapZoom; run ignores its
 * args, unboxes both values, calls logMapZoom and returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapCoreTraceUtil$AjcClosure1 extends AroundClosure {
    public MapCoreTraceUtil$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A null slot becomes 0 instead of failing on unboxing.
        MapCoreTraceUtil.logMapZoom(state[0] == null ? 0 : ((Integer) state[0]).intValue(), state[1] == null ? 0 : ((Integer) state[1]).intValue(), (JoinPoint) state[2]);
        return null;
    }
}
