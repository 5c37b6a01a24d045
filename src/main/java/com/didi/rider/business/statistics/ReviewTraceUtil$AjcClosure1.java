/*
 * Around closure that, when its join point proceeds, passes the JoinPoint stored in state[0] to
 * ReviewTraceUtil.adviseRequestAppStoreReviewSuccess and returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReviewTraceUtil$AjcClosure1 extends AroundClosure {
    public ReviewTraceUtil$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReviewTraceUtil.adviseRequestAppStoreReviewSuccess((JoinPoint)state[0]);
        return null;
    }
}
