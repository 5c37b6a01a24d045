/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.aroundBody128 with only the JoinPoint
 * stored at construction.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure129 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure129(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        // Ignores os and returns null after the call.
        MqcMonitorTraceUtil.aroundBody128((JoinPoint) this.state[0]);
        return null;
    }
}
