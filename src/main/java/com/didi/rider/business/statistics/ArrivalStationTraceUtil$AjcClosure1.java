/*
 * Lets an around advice run ArrivalStationTraceUtil.trackClickContactMerchant later, using the two
 * strings and the JoinPoint stored in the state array when the closure was built.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrivalStationTraceUtil$AjcClosure1 extends AroundClosure {
    public ArrivalStationTraceUtil$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores args and reads only state; the slots must be string, string, JoinPoint, or a
        // cast throws ClassCastException.
        Object[] _state = this.state;
        ArrivalStationTraceUtil.trackClickContactMerchant(
                (String) _state[0],
                (String) _state[1],
                (JoinPoint) _state[2]
        );
        return null;
    }
}
