/*
 * Around-closure built by traceNavigationTypeChange. run unboxes the boxed Integer in slot 0,
 * casts slot 1 to the JoinPoint and calls onNavigationTypeChange, returning null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MapTraceUtil$AjcClosure31 extends AroundClosure {
    public MapTraceUtil$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapTraceUtil.onNavigationTypeChange(Conversions.intValue(state[0]), (JoinPoint) state[1]);
        return null;
    }
}
