/*
 * Closure whose run forwards its stored state to TripInfoTraceUtil.adviseClickOnGoingTripItem.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TripInfoTraceUtil$AjcClosure1 extends AroundClosure {
   public TripInfoTraceUtil$AjcClosure1(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // Reads the constructor's state and ignores os. The first two entries are boxed ints,
      // unboxed as type and rank, and the JoinPoint comes third.
      TripInfoTraceUtil.adviseClickOnGoingTripItem(Conversions.intValue(state[0]), Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
