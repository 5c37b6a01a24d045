/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.aroundBody132 with three strings and the
 * JoinPoint kept in state.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure133 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure133(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The JoinPoint is the last slot, here index 3.
        MqcMonitorTraceUtil.aroundBody132((String) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
