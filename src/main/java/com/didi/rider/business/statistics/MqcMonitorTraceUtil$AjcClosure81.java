/*
 * Takes an int from state[0], a String from state[1] and the JoinPoint from state[2]. These match
 * the parameter order of trackMenuRequestError_aroundBody80, which run calls.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure81 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure81(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.trackMenuRequestError_aroundBody80(Conversions.intValue(state[0]), (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
