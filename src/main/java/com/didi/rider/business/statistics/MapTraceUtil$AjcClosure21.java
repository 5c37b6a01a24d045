/*
 * Around-closure for the hot-marker click. run casts slot 0 to the String price, unboxes slot 1 as
 * the int level, takes the JoinPoint from slot 2 and calls onHotMarkerClick.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MapTraceUtil$AjcClosure21 extends AroundClosure {
    public MapTraceUtil$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapTraceUtil.onHotMarkerClick((String) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
