/*
 * Around-closure built by traceNavigationOpenTime. run unboxes slot 0 as the long open time and
 * slot 1 as the int type, casts slot 2 to the JoinPoint and calls onNavigationOpenTime.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MapTraceUtil$AjcClosure29 extends AroundClosure {
    public MapTraceUtil$AjcClosure29(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapTraceUtil.onNavigationOpenTime(Conversions.longValue(state[0]), Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
