/*
 * Runs trackPushConnectionStatus_aroundBody6. Both state[0] and state[1] are boxed ints unboxed
 * through Conversions.intValue, state[2] is the JoinPoint, and run returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure7 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.trackPushConnectionStatus_aroundBody6(Conversions.intValue(state[0]), Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
