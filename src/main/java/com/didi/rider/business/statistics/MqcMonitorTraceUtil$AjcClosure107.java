/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.aroundBody106 with the two strings, int
 * and JoinPoint saved at construction.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure107 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure107(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // A String slot of the wrong type throws ClassCastException here, when run is called, not
        // at construction.
        MqcMonitorTraceUtil.aroundBody106((String) state[0], (String) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
