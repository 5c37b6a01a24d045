/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.trackAppNavigationFail_aroundBody114 with
 * a string and the JoinPoint from state.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure115 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure115(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 0 is cast to String and slot 1 to JoinPoint.
        MqcMonitorTraceUtil.trackAppNavigationFail_aroundBody114((String) state[0], (JoinPoint) state[1]);
        return null;
    }
}
