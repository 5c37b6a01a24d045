/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.aroundBody102 with one int and the
 * JoinPoint stored in its state array.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure103 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure103(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // State slot 0 holds a boxed number that is unboxed to int; slot 1 holds the JoinPoint.
        MqcMonitorTraceUtil.aroundBody102(Conversions.intValue(state[0]), (JoinPoint) state[1]);
        return null;
    }
}
