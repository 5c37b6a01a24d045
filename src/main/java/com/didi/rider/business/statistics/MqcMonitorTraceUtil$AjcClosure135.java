/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.aroundBody134 with just the JoinPoint
 * held in state slot 0.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure135 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure135(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        // The os argument is not read.
        MqcMonitorTraceUtil.aroundBody134((JoinPoint) this.state[0]);
        return null;
    }
}
