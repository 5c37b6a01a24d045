/*
 * Closure for traceNotificationChannelCreateV2: run reads channelId from state[0] and the join
 * point from state[1] and passes both to the empty logNotificationChannelCreateV2.
 */
package com.didi.rider.business.statistics;

public class RiderServiceNotificationTraceUtil$AjcClosure9 extends org.aspectj.runtime.internal.AroundClosure {
    public RiderServiceNotificationTraceUtil$AjcClosure9(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderServiceNotificationTraceUtil.logNotificationChannelCreateV2((String)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
