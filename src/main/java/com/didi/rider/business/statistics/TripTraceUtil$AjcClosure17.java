/*
 * Closure whose run forwards its stored state to TripTraceUtil.adviseChangeViewShow.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TripTraceUtil$AjcClosure17 extends AroundClosure {
   public TripTraceUtil$AjcClosure17(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // State holds riderId and tripId at indexes 0 and 1 and the JoinPoint at index 2. The os
      // argument is ignored.
      TripTraceUtil.adviseChangeViewShow((String)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
