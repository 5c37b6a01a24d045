/*
 * Carries just a JoinPoint at state[0]. run forwards it to trackOrderSettingRequest_aroundBody40,
 * reading the constructor's array rather than _state, and returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure41 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure41(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        MqcMonitorTraceUtil.trackOrderSettingRequest_aroundBody40((JoinPoint) this.state[0]);
        return null;
    }
}
