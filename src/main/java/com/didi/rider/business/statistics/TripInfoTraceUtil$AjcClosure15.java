/*
 * Closure whose run replays trackOrderDetailPhone's arguments into
 * TripInfoTraceUtil.adviseOrderDetailPhone.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TripInfoTraceUtil$AjcClosure15 extends AroundClosure {
   public TripInfoTraceUtil$AjcClosure15(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // Expects the layout trackOrderDetailPhone builds: the boxed type, then the deliveryid
      // string, then the JoinPoint. The os argument is ignored.
      TripInfoTraceUtil.adviseOrderDetailPhone(Conversions.intValue(state[0]), (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
