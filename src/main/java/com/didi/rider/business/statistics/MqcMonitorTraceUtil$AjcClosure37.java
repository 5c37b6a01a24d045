/*
 * Unboxes the two ints at state[0] and state[1] and passes them, with the JoinPoint from state[2],
 * to the static trackLocationSuccess_aroundBody36 as an AspectJ around closure; run returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure37 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure37(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.trackLocationSuccess_aroundBody36(Conversions.intValue(state[0]), Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
