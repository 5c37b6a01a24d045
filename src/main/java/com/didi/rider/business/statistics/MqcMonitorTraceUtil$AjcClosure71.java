/*
 * Unboxes the int at state[0] and passes it with the JoinPoint at state[1] to
 * trackOrderTakenTypeUpdate_aroundBody70 inside an AspectJ around closure, returning null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure71 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure71(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.trackOrderTakenTypeUpdate_aroundBody70(Conversions.intValue(state[0]), (JoinPoint) state[1]);
        return null;
    }
}
