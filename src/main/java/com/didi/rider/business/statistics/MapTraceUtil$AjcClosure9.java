/*
 * Around-closure for the navigation icon click. run casts slots 0 and 1 to Strings, unboxes slot 2
 * as the int navigation type, and passes the JoinPoint in slot 3 to onClickNavigationIcon.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MapTraceUtil$AjcClosure9 extends AroundClosure {
    public MapTraceUtil$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapTraceUtil.onClickNavigationIcon((String) state[0], (String) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
