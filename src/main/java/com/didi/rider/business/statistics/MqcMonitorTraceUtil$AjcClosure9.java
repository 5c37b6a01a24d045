/*
 * Feeds trackPushConnectError_aroundBody8 two ints, unboxed from state[0] and state[1] with
 * Conversions.intValue, along with the JoinPoint at state[2]. run returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure9 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.trackPushConnectError_aroundBody8(Conversions.intValue(state[0]), Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
