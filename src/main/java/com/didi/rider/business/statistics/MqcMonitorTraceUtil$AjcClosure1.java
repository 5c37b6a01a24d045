/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.trackLocationUpload_aroundBody0 when
 * around advice proceeds.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure1 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        // Reads the JoinPoint from state slot 0; the argument passed to run is unused.
        MqcMonitorTraceUtil.trackLocationUpload_aroundBody0((JoinPoint) this.state[0]);
        return null;
    }
}
