/*
 * AspectJ AroundClosure that replays MqcMonitorTraceUtil.aroundBody100 with two strings, an int
 * and the JoinPoint captured when the closure was built.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure101 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure101(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot order must match the constructor array: String, String, boxed int, JoinPoint.
        MqcMonitorTraceUtil.aroundBody100((String) state[0], (String) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
