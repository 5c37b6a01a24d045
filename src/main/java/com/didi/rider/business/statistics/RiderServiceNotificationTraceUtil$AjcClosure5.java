/*
 * Closure for traceServiceDestroy: run takes the join point from state[0], calls the empty
 * logServiceDestroy body and returns null.
 */
package com.didi.rider.business.statistics;

public class RiderServiceNotificationTraceUtil$AjcClosure5 extends org.aspectj.runtime.internal.AroundClosure {
    public RiderServiceNotificationTraceUtil$AjcClosure5(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderServiceNotificationTraceUtil.logServiceDestroy((org.aspectj.lang.JoinPoint)state[0]);
        return null;
    }
}
