/*
 * Unboxes a long from state[0] and an int from state[1], casts state[2] to String and state[3] to
 * JoinPoint, then calls trackCabinetUpdateError_aroundBody76 and returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure77 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure77(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.trackCabinetUpdateError_aroundBody76(Conversions.longValue(state[0]), Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
