/*
 * Around-closure built by traceMapNavCostTime. run reads brand and model from slots 0 and 1,
 * unboxes slot 2 as a long and slot 3 as an int, then calls onMapNavCostTime with the JoinPoint in
 * slot 4.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MapTraceUtil$AjcClosure25 extends AroundClosure {
    public MapTraceUtil$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapTraceUtil.onMapNavCostTime((String) state[0], (String) state[1], Conversions.longValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
