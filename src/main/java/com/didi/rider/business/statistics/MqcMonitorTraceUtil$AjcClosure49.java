/*
 * Passes the lone JoinPoint in state[0] to trackMenuRequest_aroundBody48 and returns null, without
 * reading the _state argument given to run.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure49 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure49(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        MqcMonitorTraceUtil.trackMenuRequest_aroundBody48((JoinPoint) this.state[0]);
        return null;
    }
}
