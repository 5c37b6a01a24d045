/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.trackShareFail_aroundBody140 with one
 * string and the JoinPoint kept in state.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure141 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure141(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // A null in slot 0 passes the String cast and reaches the body as null.
        MqcMonitorTraceUtil.trackShareFail_aroundBody140((String) state[0], (JoinPoint) state[1]);
        return null;
    }
}
