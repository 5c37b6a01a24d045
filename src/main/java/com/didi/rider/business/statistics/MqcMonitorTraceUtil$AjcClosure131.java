/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.aroundBody130 with two strings and the
 * JoinPoint from its state.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure131 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure131(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Values are read from this.state, never from os.
        MqcMonitorTraceUtil.aroundBody130((String) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
