/*
 * Closure for traceServiceDestroyV2: run reads the join point at state index 0 and calls the empty
 * logServiceDestroyV2, always returning null because that body is void.
 */
package com.didi.rider.business.statistics;

public class RiderServiceNotificationTraceUtil$AjcClosure11 extends org.aspectj.runtime.internal.AroundClosure {
    public RiderServiceNotificationTraceUtil$AjcClosure11(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderServiceNotificationTraceUtil.logServiceDestroyV2((org.aspectj.lang.JoinPoint)state[0]);
        return null;
    }
}
