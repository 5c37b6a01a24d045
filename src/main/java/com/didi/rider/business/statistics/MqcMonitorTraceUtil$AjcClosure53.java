/*
 * Invokes trackRpcSuccess_aroundBody52, here with the int first at state[0], followed by two
 * Strings and the JoinPoint at state[3]. run returns null on every call.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure53 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure53(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.trackRpcSuccess_aroundBody52(Conversions.intValue(state[0]), (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
