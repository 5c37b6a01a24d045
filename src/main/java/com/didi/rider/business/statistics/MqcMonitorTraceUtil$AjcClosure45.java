/*
 * Calls aroundBody44 with the String at state[0], the int unboxed from state[1] and the JoinPoint
 * at state[2]. The body's result is discarded and null is returned.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure45 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure45(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.aroundBody44((String) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
