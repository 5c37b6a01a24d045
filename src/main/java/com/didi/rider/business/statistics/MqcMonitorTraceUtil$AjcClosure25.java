/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.trackRouteCalculationError_aroundBody24
 * with four strings and the JoinPoint from state.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure25 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure25(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The four String slots come first, so the JoinPoint is at index 4.
        MqcMonitorTraceUtil.trackRouteCalculationError_aroundBody24((String) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
