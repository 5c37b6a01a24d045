/*
 * Keeps a single JoinPoint in state[0], which run passes to
 * trackPhoneNumberProtectionOn_aroundBody58 before returning null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure59 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure59(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        MqcMonitorTraceUtil.trackPhoneNumberProtectionOn_aroundBody58((JoinPoint) this.state[0]);
        return null;
    }
}
