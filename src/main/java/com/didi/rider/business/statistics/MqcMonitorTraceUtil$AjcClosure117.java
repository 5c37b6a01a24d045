/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.aroundBody116 with an int, a string and
 * the JoinPoint saved in state.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure117 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure117(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The int comes first and is unboxed; the String is second and the JoinPoint third.
        MqcMonitorTraceUtil.aroundBody116(Conversions.intValue(state[0]), (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
