/*
 * Around-closure for the in-app navigation page event. run unboxes slots 0 and 1 as longs (start
 * and end time) and casts slot 2 to the JoinPoint before calling onInappNavigationPage.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MapTraceUtil$AjcClosure15 extends AroundClosure {
    public MapTraceUtil$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapTraceUtil.onInappNavigationPage(Conversions.longValue(state[0]), Conversions.longValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
