/*
 * Closure whose run forwards its stored state to TripInfoTraceUtil.advisePickListPhoneClick.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TripInfoTraceUtil$AjcClosure7 extends AroundClosure {
   public TripInfoTraceUtil$AjcClosure7(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // State must hold the delivery id string at index 0 and the JoinPoint at index 1. The os
      // argument is ignored.
      TripInfoTraceUtil.advisePickListPhoneClick((String)state[0], (JoinPoint)state[1]);
      return null;
   }
}
