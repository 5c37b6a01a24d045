/*
 * Forwards the JoinPoint stored at state[0] to trackPhoneNumberProtectionRequest_aroundBody62,
 * using the array given to the constructor, and returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure63 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure63(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        MqcMonitorTraceUtil.trackPhoneNumberProtectionRequest_aroundBody62((JoinPoint) this.state[0]);
        return null;
    }
}
