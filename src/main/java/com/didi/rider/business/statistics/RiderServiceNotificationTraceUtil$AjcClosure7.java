/*
 * Closure for traceStartForegroundV2: run casts state[0] to state[2] to the three channel strings
 * and state[3] to the join point, then calls the empty logStartForegroundV2.
 */
package com.didi.rider.business.statistics;

public class RiderServiceNotificationTraceUtil$AjcClosure7 extends org.aspectj.runtime.internal.AroundClosure {
    public RiderServiceNotificationTraceUtil$AjcClosure7(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderServiceNotificationTraceUtil.logStartForegroundV2((String)state[0], (String)state[1], (String)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
