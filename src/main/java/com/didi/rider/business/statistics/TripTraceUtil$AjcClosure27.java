/*
 * Closure whose run forwards its stored state to TripTraceUtil.adviseRewardActivityComponentClick.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TripTraceUtil$AjcClosure27 extends AroundClosure {
   public TripTraceUtil$AjcClosure27(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // State holds the scene string at index 0 and the JoinPoint at index 1. The os argument is
      // ignored.
      TripTraceUtil.adviseRewardActivityComponentClick((String)state[0], (JoinPoint)state[1]);
      return null;
   }
}
