/*
 * Holds one JoinPoint at state[0]. As an AspectJ around closure, run passes it to aroundBody88 and
 * returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure89 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure89(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        MqcMonitorTraceUtil.aroundBody88((JoinPoint) this.state[0]);
        return null;
    }
}
