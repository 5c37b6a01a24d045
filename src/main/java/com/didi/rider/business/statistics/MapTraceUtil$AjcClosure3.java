/*
 * Around-closure for the map rest click. run unboxes slots 0 and 1 as the from and to status ints,
 * casts slot 2 to the JoinPoint, calls onMapRestClick and returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MapTraceUtil$AjcClosure3 extends AroundClosure {
    public MapTraceUtil$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapTraceUtil.onMapRestClick(Conversions.intValue(state[0]), Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
