/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.trackLocationError_aroundBody34 with an
 * int, a string, three more ints and the JoinPoint from state.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure35 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure35(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slots 0, 2, 3 and 4 are unboxed to int; slot 1 is the String and slot 5 the JoinPoint.
        MqcMonitorTraceUtil.trackLocationError_aroundBody34(Conversions.intValue(state[0]), (String) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
