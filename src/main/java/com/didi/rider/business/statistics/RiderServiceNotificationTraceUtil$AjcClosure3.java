/*
 * Closure for traceNotificationChannelCreate: run expects the state laid out as channelId then
 * join point, the order the trace method builds it in, and calls logNotificationChannelCreate.
 */
package com.didi.rider.business.statistics;

public class RiderServiceNotificationTraceUtil$AjcClosure3 extends org.aspectj.runtime.internal.AroundClosure {
    public RiderServiceNotificationTraceUtil$AjcClosure3(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderServiceNotificationTraceUtil.logNotificationChannelCreate((String)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
