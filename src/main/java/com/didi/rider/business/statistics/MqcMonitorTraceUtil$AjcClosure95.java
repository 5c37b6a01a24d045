/*
 * Gives trackRxJavaUndeliverableException_aroundBody94 the Strings at state[0] and state[1] and
 * the JoinPoint at state[2]. This AspectJ closure's run returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure95 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure95(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.trackRxJavaUndeliverableException_aroundBody94((String) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
