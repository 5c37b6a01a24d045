/*
 * Calls trackCashSettingUpdateError_aroundBody72. state holds a boxed int, a String and the
 * JoinPoint in that order, and run reads this.state rather than _state.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure73 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure73(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.trackCashSettingUpdateError_aroundBody72(Conversions.intValue(state[0]), (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
