/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.aroundBody124 with the single JoinPoint
 * kept in its state array.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure125 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure125(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        // Slot 0 must be a JoinPoint or the cast fails.
        MqcMonitorTraceUtil.aroundBody124((JoinPoint) this.state[0]);
        return null;
    }
}
