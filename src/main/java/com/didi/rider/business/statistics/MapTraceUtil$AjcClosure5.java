/*
 * Around-closure for clicking a node on the map. run unboxes slots 0 and 1 as ints, casts slots 2
 * and 3 to Strings and slot 4 to the JoinPoint, then calls onClickNodeOnMap.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MapTraceUtil$AjcClosure5 extends AroundClosure {
    public MapTraceUtil$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapTraceUtil.onClickNodeOnMap(Conversions.intValue(state[0]), Conversions.intValue(state[1]), (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
