/*
 * state holds two Strings and then the JoinPoint at state[2], all passed in order to aroundBody98
 * by this AspectJ around closure. run returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure99 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure99(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.aroundBody98((String) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
