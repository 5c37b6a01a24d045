/*
 * Around closure for the purchasing-order event: state holds the boxed ints pre_type, type and
 * error_code followed by the JoinPoint, and run unboxes them in that order for
 * advisePurchasingOrderSd.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderSettingTraceUtil$AjcClosure5 extends AroundClosure {
    public OrderSettingTraceUtil$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OrderSettingTraceUtil.advisePurchasingOrderSd(Conversions.intValue(state[0]), Conversions.intValue(state[1]),
                Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
