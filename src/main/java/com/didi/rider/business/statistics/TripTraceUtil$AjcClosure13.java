/*
 * Closure whose run forwards its stored state to
 * TripTraceUtil.adviseAlcoholVerificationPageResult.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TripTraceUtil$AjcClosure13 extends AroundClosure {
   public TripTraceUtil$AjcClosure13(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // State holds three id strings, then result as a boxed int unboxed by Conversions.intValue,
      // then the JoinPoint at index 4. The os argument is ignored.
      TripTraceUtil.adviseAlcoholVerificationPageResult((String)state[0], (String)state[1], (String)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
