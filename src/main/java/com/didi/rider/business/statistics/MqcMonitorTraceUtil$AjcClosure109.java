/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.aroundBody108 with an int and the
 * JoinPoint kept in its state array.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure109 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure109(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Ignores the os argument; the values always come from this.state.
        MqcMonitorTraceUtil.aroundBody108(Conversions.intValue(state[0]), (JoinPoint) state[1]);
        return null;
    }
}
