/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.aroundBody12 with three strings and the
 * JoinPoint saved in its state array.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure13 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure13(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slots 0 to 2 are cast to String, and slot 3 to JoinPoint.
        MqcMonitorTraceUtil.aroundBody12((String) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
