/*
 * Drives trackOrderSettingRequestError_aroundBody60. state[0] is a boxed int unboxed by
 * Conversions.intValue, state[1] is a String and state[2] is the JoinPoint, and run returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure61 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure61(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.trackOrderSettingRequestError_aroundBody60(Conversions.intValue(state[0]), (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
