/*
 * Calls aroundBody82 with the int unboxed from state[0], the String at state[1] and the JoinPoint
 * at state[2]. The around closure's run result is null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure83 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure83(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.aroundBody82(Conversions.intValue(state[0]), (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
