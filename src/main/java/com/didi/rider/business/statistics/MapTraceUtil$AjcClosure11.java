/*
 * Around-closure whose state holds only the JoinPoint in slot 0. run ignores its args parameter,
 * calls MapTraceUtil.onSelectNavigationPageShow and returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapTraceUtil$AjcClosure11 extends AroundClosure {
    public MapTraceUtil$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MapTraceUtil.onSelectNavigationPageShow((JoinPoint) this.state[0]);
        return null;
    }
}
