/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.trackShareRequest_aroundBody136 with one
 * string and the JoinPoint from state.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure137 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure137(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 0 must be a String and slot 1 the JoinPoint.
        MqcMonitorTraceUtil.trackShareRequest_aroundBody136((String) state[0], (JoinPoint) state[1]);
        return null;
    }
}
