/*
 * Passes its only captured value, a JoinPoint at state[0], to
 * trackCallJsBridgePaymentError_aroundBody84. run then returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure85 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure85(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        MqcMonitorTraceUtil.trackCallJsBridgePaymentError_aroundBody84((JoinPoint) this.state[0]);
        return null;
    }
}
