/*
 * Hands the String at state[0] and the JoinPoint at state[1] to trackGoogleNavFail_aroundBody54
 * from within an AspectJ around closure, then returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure55 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure55(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.trackGoogleNavFail_aroundBody54((String) state[0], (JoinPoint) state[1]);
        return null;
    }
}
