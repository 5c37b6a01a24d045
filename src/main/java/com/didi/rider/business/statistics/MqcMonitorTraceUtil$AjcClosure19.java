/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.aroundBody18 with two longs and the
 * JoinPoint saved when the closure was built.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure19 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure19(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slots 0 and 1 are unboxed with Conversions.longValue, so both are passed as long.
        MqcMonitorTraceUtil.aroundBody18(Conversions.longValue(state[0]), Conversions.longValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
