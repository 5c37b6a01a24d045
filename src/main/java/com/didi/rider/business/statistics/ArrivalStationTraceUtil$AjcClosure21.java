/*
 * Lets an around advice run ArrivalStationTraceUtil.trackShowImList later, using two strings, two
 * boxed ints and the JoinPoint held in the state array.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrivalStationTraceUtil$AjcClosure21 extends AroundClosure {
    public ArrivalStationTraceUtil$AjcClosure21(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] _state = this.state;
        // Layout is string, string, int, int, JoinPoint; run ignores args and returns null for the
        // void target.
        ArrivalStationTraceUtil.trackShowImList(
                (String) _state[0],
                (String) _state[1],
                Conversions.intValue(_state[2]),
                Conversions.intValue(_state[3]),
                (JoinPoint) _state[4]
        );
        return null;
    }
}
