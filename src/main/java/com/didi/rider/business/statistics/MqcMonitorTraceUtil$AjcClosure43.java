/*
 * Calls trackPhoneNumberProtectionError_aroundBody42 as an AspectJ around closure. state must hold
 * a String, a boxed int, a String and the JoinPoint in that order, since run casts by position.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure43 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure43(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.trackPhoneNumberProtectionError_aroundBody42((String) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
