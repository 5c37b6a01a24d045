/*
 * Lets an around advice run ArrivalStationTraceUtil.trackClickMerchantCover later, using a boxed
 * boolean and the JoinPoint held in the state array.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrivalStationTraceUtil$AjcClosure3 extends AroundClosure {
    public ArrivalStationTraceUtil$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] _state = this.state;
        // Slot 0 goes through Conversions.booleanValue and slot 1 is cast to JoinPoint; the result
        // is null for the void target.
        ArrivalStationTraceUtil.trackClickMerchantCover(
                Conversions.booleanValue(_state[0]),
                (JoinPoint) _state[1]
        );
        return null;
    }
}
