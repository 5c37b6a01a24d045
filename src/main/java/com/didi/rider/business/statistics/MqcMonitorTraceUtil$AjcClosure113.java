/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.aroundBody112 with one int and the
 * JoinPoint stored when it was built.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MqcMonitorTraceUtil$AjcClosure113 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure113(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Returns null whatever the body does, so callers of run get no value back.
        MqcMonitorTraceUtil.aroundBody112(Conversions.intValue(state[0]), (JoinPoint) state[1]);
        return null;
    }
}
