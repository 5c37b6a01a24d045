/*
 * Closure for traceStartForeground: run ignores its args parameter and reads channelId,
 * channelName, channel and the join point from the stored state array in that order, then calls
 * the empty logStartForeground body.
 */
package com.didi.rider.business.statistics;

/**
 * traceStartForeground 的环绕通知闭包，执行原方法体
 */
public class RiderServiceNotificationTraceUtil$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure {
    public RiderServiceNotificationTraceUtil$AjcClosure1(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderServiceNotificationTraceUtil.logStartForeground((String)state[0], (String)state[1], (String)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
