/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.aroundBody142 with two strings and the
 * JoinPoint from its state array.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure143 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure143(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot order is String, String, JoinPoint.
        MqcMonitorTraceUtil.aroundBody142((String) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
