/*
 * Casts state[0] to JoinPoint, calls aroundBody90 with it as an AspectJ around closure, and
 * returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure91 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure91(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        MqcMonitorTraceUtil.aroundBody90((JoinPoint) this.state[0]);
        return null;
    }
}
