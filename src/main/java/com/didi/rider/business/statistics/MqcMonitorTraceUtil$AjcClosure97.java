/*
 * Calls aroundBody96 with two Strings from state[0] and state[1] and the JoinPoint from state[2],
 * then returns null from run.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure97 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure97(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.aroundBody96((String) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
