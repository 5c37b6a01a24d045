/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.aroundBody110 with one int and the
 * JoinPoint from its state array.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure111 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure111(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 0 is unboxed to int before the call; the run argument is not read.
        MqcMonitorTraceUtil.aroundBody110(Conversions.intValue(state[0]), (JoinPoint) state[1]);
        return null;
    }
}
