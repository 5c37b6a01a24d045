/*
 * Lets an around advice run ArrivalStationTraceUtil.trackMerchantReferencePicClick later, using
 * the string and JoinPoint held in the state array.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrivalStationTraceUtil$AjcClosure7 extends AroundClosure {
    public ArrivalStationTraceUtil$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] _state = this.state;
        // Layout is String then JoinPoint; the args passed to run play no part in the call.
        ArrivalStationTraceUtil.trackMerchantReferencePicClick(
                (String) _state[0],
                (JoinPoint) _state[1]
        );
        return null;
    }
}
