/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.trackGoogleNavSuccess_aroundBody32 with
 * only the JoinPoint held in state.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure33 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure33(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        // Slot 0 must be the JoinPoint; os is not read.
        MqcMonitorTraceUtil.trackGoogleNavSuccess_aroundBody32((JoinPoint) this.state[0]);
        return null;
    }
}
