/*
 * Passes the int unboxed from state[0] and the JoinPoint at state[1] to aroundBody78 as an AspectJ
 * around closure, always returning null to the caller.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure79 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure79(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.aroundBody78(Conversions.intValue(state[0]), (JoinPoint) state[1]);
        return null;
    }
}
