/*
 * Passes the JoinPoint in state[0] to aroundBody92 and returns null. The _state argument of run is
 * not read.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure93 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure93(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        MqcMonitorTraceUtil.aroundBody92((JoinPoint) this.state[0]);
        return null;
    }
}
