/*
 * Around-closure built by traceGoogleNavTransactionPickUp. run casts slot 0 to the transaction id
 * String and slot 1 to the JoinPoint, then calls onGoogleNavTransactionPickUp.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapTraceUtil$AjcClosure17 extends AroundClosure {
    public MapTraceUtil$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapTraceUtil.onGoogleNavTransactionPickUp((String) state[0], (JoinPoint) state[1]);
        return null;
    }
}
