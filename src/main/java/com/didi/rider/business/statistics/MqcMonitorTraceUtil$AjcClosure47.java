/*
 * Feeds trackJsBridgeInvoke_aroundBody46 by casting state[0] and state[1] to String and state[2]
 * to JoinPoint. A different array layout would throw ClassCastException.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure47 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure47(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MqcMonitorTraceUtil.trackJsBridgeInvoke_aroundBody46((String) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
