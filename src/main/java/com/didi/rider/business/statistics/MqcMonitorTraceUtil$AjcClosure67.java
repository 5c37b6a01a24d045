/*
 * Casts state[0] to JoinPoint, passes it to trackCallJsBridgePayment_aroundBody66 as an AspectJ
 * around closure, and returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure67 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure67(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        MqcMonitorTraceUtil.trackCallJsBridgePayment_aroundBody66((JoinPoint) this.state[0]);
        return null;
    }
}
