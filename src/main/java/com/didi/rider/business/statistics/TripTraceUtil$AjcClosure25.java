/*
 * Closure whose run forwards its stored state to TripTraceUtil.adviseRewardActivityComponentShow.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TripTraceUtil$AjcClosure25 extends AroundClosure {
   public TripTraceUtil$AjcClosure25(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // State holds the scene string at index 0 and the JoinPoint at index 1. The os argument is
      // ignored.
      TripTraceUtil.adviseRewardActivityComponentShow((String)state[0], (JoinPoint)state[1]);
      return null;
   }
}
