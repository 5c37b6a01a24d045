/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.trackShareSuccess_aroundBody138 with one
 * string and the JoinPoint saved in state.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure139 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure139(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The run argument is ignored and null is returned.
        MqcMonitorTraceUtil.trackShareSuccess_aroundBody138((String) state[0], (JoinPoint) state[1]);
        return null;
    }
}
