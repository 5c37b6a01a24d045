/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.aroundBody120, whose only argument is the
 * JoinPoint in state slot 0.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure121 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure121(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        // The run argument is ignored.
        MqcMonitorTraceUtil.aroundBody120((JoinPoint) this.state[0]);
        return null;
    }
}
