/*
 * Around closure whose run casts state[0] and state[1] to Strings and state[2] to the JoinPoint,
 * then passes all three to PushTraceUtil.trackPushDialogCkEvent.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushTraceUtil$AjcClosure3 extends AroundClosure {
    public PushTraceUtil$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushTraceUtil.trackPushDialogCkEvent((String)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
