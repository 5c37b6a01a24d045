/*
 * Lets an around advice run ArrivalStationTraceUtil.trackArriveTakeStation later from an
 * eight-slot state array, unboxing slots 1 and 2 to double and slots 5 and 6 to int.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrivalStationTraceUtil$AjcClosure15 extends AroundClosure {
    public ArrivalStationTraceUtil$AjcClosure15(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] _state = this.state;
        // Layout is string, two doubles, two strings, two ints, then the JoinPoint at index 7; a
        // change to the target's parameters needs the same change here and in the array built for
        // this closure.
        ArrivalStationTraceUtil.trackArriveTakeStation(
                (String) _state[0],
                Conversions.doubleValue(_state[1]),
                Conversions.doubleValue(_state[2]),
                (String) _state[3],
                (String) _state[4],
                Conversions.intValue(_state[5]),
                Conversions.intValue(_state[6]),
                (JoinPoint) _state[7]
        );
        return null;
    }
}
