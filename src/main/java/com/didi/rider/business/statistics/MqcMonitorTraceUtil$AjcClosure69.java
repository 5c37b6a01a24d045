/*
 * Supplies trackPosSettingUpdateError_aroundBody68 with the int at state[0], the String at
 * state[1] and the JoinPoint at state[2]. Nothing from the body is returned.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure69 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure69(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.trackPosSettingUpdateError_aroundBody68(Conversions.intValue(state[0]), (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
