/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.aroundBody30 with a string, an int and
 * the JoinPoint saved in its state array.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure31 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure31(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 0 is cast to String, slot 1 is unboxed to int and slot 2 is cast to JoinPoint.
        MqcMonitorTraceUtil.aroundBody30((String) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
