/*
 * Closure whose run forwards its stored state to TripTraceUtil.adviseShowTripDeliverPage.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TripTraceUtil$AjcClosure5 extends AroundClosure {
   public TripTraceUtil$AjcClosure5(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // Three strings come first, then receivableAmount and deliveryCount as boxed ints unboxed by
      // Conversions.intValue, then the JoinPoint at index 5.
      TripTraceUtil.adviseShowTripDeliverPage((String)state[0], (String)state[1], (String)state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint)state[5]);
      return null;
   }
}
