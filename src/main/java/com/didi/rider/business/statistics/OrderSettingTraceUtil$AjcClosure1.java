/*
 * Around closure that, when its join point proceeds, passes the JoinPoint stored in state[0] to
 * OrderSettingTraceUtil.adviseOrderPreferenceShow and returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderSettingTraceUtil$AjcClosure1 extends AroundClosure {
    public OrderSettingTraceUtil$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OrderSettingTraceUtil.adviseOrderPreferenceShow((JoinPoint)state[0]);
        return null;
    }
}
