/*
 * Holds only a JoinPoint at state[0]. run hands it to trackAppNavigationSuccess_aroundBody38 and
 * returns null, ignoring its own argument array.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MqcMonitorTraceUtil$AjcClosure39 extends AroundClosure {
    public MqcMonitorTraceUtil$AjcClosure39(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        MqcMonitorTraceUtil.trackAppNavigationSuccess_aroundBody38((JoinPoint) this.state[0]);
        return null;
    }
}
