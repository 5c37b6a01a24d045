/*
 * Closure whose run forwards its stored state to TripTraceUtil.adviseShowTripTakePage.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TripTraceUtil$AjcClosure1 extends AroundClosure {
   public TripTraceUtil$AjcClosure1(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // State holds shopId, tripId and currencyUnit as strings, then advancePay as a boxed int,
      // then the JoinPoint. The os argument is ignored.
      TripTraceUtil.adviseShowTripTakePage((String)state[0], (String)state[1], (String)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
