/*
 * AspectJ AroundClosure that resumes MqcMonitorTraceUtil.trackHeatMapH3libError_aroundBody126 with
 * one string and the JoinPoint from state.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure127 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure127(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The String is in slot 0 and the JoinPoint in slot 1; the run argument is unused.
        MqcMonitorTraceUtil.trackHeatMapH3libError_aroundBody126((String) state[0], (JoinPoint) state[1]);
        return null;
    }
}
