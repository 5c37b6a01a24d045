/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.trackRouteCalculation_aroundBody20 with
 * only the JoinPoint from its state.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure21 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure21(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        // The JoinPoint in slot 0 is the only value passed on.
        MqcMonitorTraceUtil.trackRouteCalculation_aroundBody20((JoinPoint) this.state[0]);
        return null;
    }
}
