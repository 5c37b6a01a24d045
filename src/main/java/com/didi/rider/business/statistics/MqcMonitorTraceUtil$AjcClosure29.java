/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.trackRepeatedMessageFilter_aroundBody28
 * with one string and the JoinPoint from state.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure29 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure29(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The String is in slot 0 and the JoinPoint in slot 1.
        MqcMonitorTraceUtil.trackRepeatedMessageFilter_aroundBody28((String) state[0], (JoinPoint) state[1]);
        return null;
    }
}
