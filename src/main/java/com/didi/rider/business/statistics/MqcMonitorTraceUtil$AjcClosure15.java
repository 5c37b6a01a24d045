/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.trackRpcFailure_aroundBody14 with one
 * string and the JoinPoint held in state.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure15 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure15(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Reads slot 0 as String and slot 1 as JoinPoint; os is unused.
        MqcMonitorTraceUtil.trackRpcFailure_aroundBody14((String) state[0], (JoinPoint) state[1]);
        return null;
    }
}
