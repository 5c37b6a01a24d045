/*
 * Calls trackCabinetUpdate_aroundBody74. Here state[0] is unboxed as a long via
 * Conversions.longValue and state[1] as an int, with the JoinPoint at state[2]; run returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure75 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure75(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.trackCabinetUpdate_aroundBody74(Conversions.longValue(state[0]), Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
