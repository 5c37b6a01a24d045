/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.trackGoogleNav_aroundBody26 with only the
 * JoinPoint stored in state.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure27 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure27(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        // Ignores os and returns null after the call.
        MqcMonitorTraceUtil.trackGoogleNav_aroundBody26((JoinPoint) this.state[0]);
        return null;
    }
}
