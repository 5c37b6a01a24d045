/*
 * Lets an around advice run ArrivalStationTraceUtil.trackClickDeliveryTimeoutType later, using one
 * boxed int and the JoinPoint held in the state array.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrivalStationTraceUtil$AjcClosure39 extends AroundClosure {
    public ArrivalStationTraceUtil$AjcClosure39(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] _state = this.state;
        // Layout is int then JoinPoint; a value in slot 0 that is not a number fails the
        // conversion.
        ArrivalStationTraceUtil.trackClickDeliveryTimeoutType(
                Conversions.intValue(_state[0]),
                (JoinPoint) _state[1]
        );
        return null;
    }
}
