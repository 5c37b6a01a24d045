/*
 * Reads an int from state[0], a String from state[1] and the JoinPoint from state[2]. It passes
 * them in that order to trackOrderTakenTypeUpdateError_aroundBody64 and returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure65 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure65(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.trackOrderTakenTypeUpdateError_aroundBody64(Conversions.intValue(state[0]), (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
