/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.trackRouteCalculationTime_aroundBody16
 * with a long and the JoinPoint from its state array.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure17 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure17(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 0 holds a boxed number and is unboxed to long, not int.
        MqcMonitorTraceUtil.trackRouteCalculationTime_aroundBody16(Conversions.longValue(state[0]), (JoinPoint) state[1]);
        return null;
    }
}
