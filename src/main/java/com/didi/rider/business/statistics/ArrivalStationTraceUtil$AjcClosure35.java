/*
 * Lets an around advice run ArrivalStationTraceUtil.trackClickTakeTimeoutType later, using two
 * boxed ints and the JoinPoint held in the state array.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrivalStationTraceUtil$AjcClosure35 extends AroundClosure {
    public ArrivalStationTraceUtil$AjcClosure35(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] _state = this.state;
        // Slots 0 and 1 become ints and slot 2 is cast to JoinPoint; run returns null for the void
        // target.
        ArrivalStationTraceUtil.trackClickTakeTimeoutType(
                Conversions.intValue(_state[0]),
                Conversions.intValue(_state[1]),
                (JoinPoint) _state[2]
        );
        return null;
    }
}
