/*
 * Around closure that, when proceeded, passes the single JoinPoint held in its state array to
 * OrderSettingTraceUtil.advisePurchasingHelpCk and returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderSettingTraceUtil$AjcClosure7 extends AroundClosure {
    public OrderSettingTraceUtil$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OrderSettingTraceUtil.advisePurchasingHelpCk((JoinPoint)state[0]);
        return null;
    }
}
