/*
 * Carries the arguments of one show() call through the trace advice and opens the page with them
 * when the advice proceeds. run ignores its parameter and reads the stored state, unboxing indices
 * 3 and 4 into the two flags.
 */
package com.didi.rider.business.triplist.deliverydetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeliveryDetailShowClosure extends AroundClosure {

    public DeliveryDetailShowClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeliveryDetailPage.openDeliveryDetail((String) state[0], (String) state[1], (String) state[2], Conversions.booleanValue(state[3]), Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
        // openDeliveryDetail returns void, so the advice gets null back.
        return null;
    }

}
