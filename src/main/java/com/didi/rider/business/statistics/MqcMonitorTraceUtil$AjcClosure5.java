/*
 * Unboxes the int at state[0] with Conversions.intValue and pairs it with the JoinPoint at
 * state[1] for trackFilterLocation_aroundBody4. This AspectJ closure's run returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure5 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.trackFilterLocation_aroundBody4(Conversions.intValue(state[0]), (JoinPoint) state[1]);
        return null;
    }
}
