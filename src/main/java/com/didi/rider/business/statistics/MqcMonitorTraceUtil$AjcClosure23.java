/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.aroundBody22 with a long and the
 * JoinPoint kept in its state array.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure23 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure23(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 0 is unboxed to long and slot 1 is cast to JoinPoint.
        MqcMonitorTraceUtil.aroundBody22(Conversions.longValue(state[0]), (JoinPoint) state[1]);
        return null;
    }
}
