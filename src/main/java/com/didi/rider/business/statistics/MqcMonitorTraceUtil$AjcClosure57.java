/*
 * Calls aroundBody56 with the int unboxed from state[0], the Strings at state[1] and state[2], and
 * the JoinPoint at state[3]. run's own argument is unused.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure57 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure57(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.aroundBody56(Conversions.intValue(state[0]), (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
