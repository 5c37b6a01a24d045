/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.aroundBody118 with two strings and the
 * JoinPoint captured in its state.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure119 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure119(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Both strings are passed in slot order, 0 then 1.
        MqcMonitorTraceUtil.aroundBody118((String) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
