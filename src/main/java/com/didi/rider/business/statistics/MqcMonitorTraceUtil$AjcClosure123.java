/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.aroundBody122 using only the JoinPoint
 * from state slot 0.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure123 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure123(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        // Whatever is passed to run is not used, and the call always returns null.
        MqcMonitorTraceUtil.aroundBody122((JoinPoint) this.state[0]);
        return null;
    }
}
