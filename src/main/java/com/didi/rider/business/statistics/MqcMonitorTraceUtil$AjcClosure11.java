/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.trackAckSuccess_aroundBody10 with three
 * strings and the JoinPoint held in state.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure11 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure11(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // State must list the three String values first and the JoinPoint fourth.
        MqcMonitorTraceUtil.trackAckSuccess_aroundBody10((String) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
