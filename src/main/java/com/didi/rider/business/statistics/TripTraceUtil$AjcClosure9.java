/*
 * Closure whose run forwards its stored state to TripTraceUtil.adviseAlcoholVerificationPageShow.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TripTraceUtil$AjcClosure9 extends AroundClosure {
   public TripTraceUtil$AjcClosure9(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // State holds riderId, tripId and deliveryId at indexes 0 to 2 and the JoinPoint at index 3.
      // The os argument is ignored.
      TripTraceUtil.adviseAlcoholVerificationPageShow((String)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
