/*
 * Around-closure for the drop-off event. run casts slot 0 to the transaction id String and slot 1
 * to the JoinPoint, then calls onGoogleNavTransactionDropOff and returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapTraceUtil$AjcClosure19 extends AroundClosure {
    public MapTraceUtil$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapTraceUtil.onGoogleNavTransactionDropOff((String) state[0], (JoinPoint) state[1]);
        return null;
    }
}
