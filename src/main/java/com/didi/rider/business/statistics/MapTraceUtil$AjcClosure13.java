/*
 * Around-closure for the navigation page select event. run unboxes slot 0 as the int index, casts
 * slot 1 to the String title and slot 2 to the JoinPoint, then calls onSelectNavigationPageSelect.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MapTraceUtil$AjcClosure13 extends AroundClosure {
    public MapTraceUtil$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapTraceUtil.onSelectNavigationPageSelect(Conversions.intValue(state[0]), (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
