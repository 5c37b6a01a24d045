/*
 * Closure whose run passes its stored JoinPoint to
 * TripTraceUtil.adviseDeliveryTimeoutCallCustomerClick.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TripTraceUtil$AjcClosure15 extends AroundClosure {
   public TripTraceUtil$AjcClosure15(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      // The traced method has no arguments, so state holds only the JoinPoint at index 0.
      TripTraceUtil.adviseDeliveryTimeoutCallCustomerClick((JoinPoint)this.state[0]);
      return null;
   }
}
