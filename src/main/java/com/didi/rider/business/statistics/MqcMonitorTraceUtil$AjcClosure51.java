/*
 * Unpacks a String, an int, a String and the JoinPoint from state[0] through state[3] and passes
 * them in that order to aroundBody50, returning null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure51 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure51(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.aroundBody50((String) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
