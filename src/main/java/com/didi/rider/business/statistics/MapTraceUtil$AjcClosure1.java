/*
 * Around-closure for the node-marker event. When the aspect proceeds, run unboxes state slots 0
 * and 2 as ints, casts slot 1 to String and slot 3 to the JoinPoint, then calls
 * MapTraceUtil.onNodeMarkerClick and returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MapTraceUtil$AjcClosure1 extends AroundClosure {
    public MapTraceUtil$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapTraceUtil.onNodeMarkerClick(Conversions.intValue(state[0]), (String) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
