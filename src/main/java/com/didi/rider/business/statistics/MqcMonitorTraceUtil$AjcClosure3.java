/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.trackLocationUploadError_aroundBody2 with
 * two strings and the JoinPoint kept in state.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure3 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure3(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Both strings are read from state in order, ahead of the JoinPoint at index 2.
        MqcMonitorTraceUtil.trackLocationUploadError_aroundBody2((String) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
