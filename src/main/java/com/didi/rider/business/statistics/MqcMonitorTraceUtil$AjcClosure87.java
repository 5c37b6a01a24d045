/*
 * Forwards the JoinPoint at state[0] to trackImMessageArrive_aroundBody86 and returns null,
 * ignoring the array passed to run.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure87 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure87(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        MqcMonitorTraceUtil.trackImMessageArrive_aroundBody86((JoinPoint) this.state[0]);
        return null;
    }
}
