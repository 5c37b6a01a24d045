/*
 * Closure whose run passes its stored JoinPoint to
 * TripInfoTraceUtil.adviseClickDeliverNodeDetailItem.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TripInfoTraceUtil$AjcClosure13 extends AroundClosure {
   public TripInfoTraceUtil$AjcClosure13(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      // The os argument is unused, and state must hold the JoinPoint at index 0.
      TripInfoTraceUtil.adviseClickDeliverNodeDetailItem((JoinPoint)this.state[0]);
      return null;
   }
}
