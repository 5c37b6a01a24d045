/*
 * Lets an around advice run ArrivalStationTraceUtil.trackClickCallCustomerIcon later, using three
 * strings, one boxed int and the JoinPoint held in the state array.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrivalStationTraceUtil$AjcClosure23 extends AroundClosure {
    public ArrivalStationTraceUtil$AjcClosure23(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] _state = this.state;
        // Only slot 3 is unboxed to int; slots 0 to 2 are cast to String and slot 4 to JoinPoint.
        ArrivalStationTraceUtil.trackClickCallCustomerIcon(
                (String) _state[0],
                (String) _state[1],
                (String) _state[2],
                Conversions.intValue(_state[3]),
                (JoinPoint) _state[4]
        );
        return null;
    }
}
