/*
 * Around-closure for the heat map event. run casts slot 0 to the String show id, unboxes slots 1
 * and 2 as ints, takes the JoinPoint from slot 3 and calls onHeatMap.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MapTraceUtil$AjcClosure7 extends AroundClosure {
    public MapTraceUtil$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapTraceUtil.onHeatMap((String) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
