/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.aroundBody104 with two ints and the
 * JoinPoint taken from its state array.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure105 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure105(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slots 0 and 1 are unboxed to int in order, and the JoinPoint sits last.
        MqcMonitorTraceUtil.aroundBody104(Conversions.intValue(state[0]), Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
