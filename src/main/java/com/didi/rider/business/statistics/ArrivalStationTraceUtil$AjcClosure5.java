/*
 * Lets an around advice run ArrivalStationTraceUtil.trackMerchantReferenceShow later, using the
 * string and JoinPoint held in the state array.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrivalStationTraceUtil$AjcClosure5 extends AroundClosure {
    public ArrivalStationTraceUtil$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] _state = this.state;
        // Slot 0 is cast to String and slot 1 to JoinPoint; run returns null for the void target.
        ArrivalStationTraceUtil.trackMerchantReferenceShow(
                (String) _state[0],
                (JoinPoint) _state[1]
        );
        return null;
    }
}
