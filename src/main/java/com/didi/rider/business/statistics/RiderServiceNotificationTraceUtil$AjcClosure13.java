/*
 * Closure for traceServiceOnStartCommandV2: run casts state[0] to the join point and invokes the
 * empty logServiceOnStartCommandV2, and its null return stands in for the void result.
 */
package com.didi.rider.business.statistics;

public class RiderServiceNotificationTraceUtil$AjcClosure13 extends org.aspectj.runtime.internal.AroundClosure {
    public RiderServiceNotificationTraceUtil$AjcClosure13(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderServiceNotificationTraceUtil.logServiceOnStartCommandV2((org.aspectj.lang.JoinPoint)state[0]);
        return null;
    }
}
