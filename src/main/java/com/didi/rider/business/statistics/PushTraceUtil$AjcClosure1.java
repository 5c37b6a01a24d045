/*
 * Around closure that casts state[0] to a String and state[1] to the JoinPoint, passes both to
 * PushTraceUtil.trackPushDialogSwEvent, then returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushTraceUtil$AjcClosure1 extends AroundClosure {
    public PushTraceUtil$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushTraceUtil.trackPushDialogSwEvent((String)state[0], (JoinPoint)state[1]);
        return null;
    }
}
