/*
 * Closure whose run forwards its stored state to TripTraceUtil.adviseFoldDeliveryClick.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TripTraceUtil$AjcClosure21 extends AroundClosure {
   public TripTraceUtil$AjcClosure21(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // Seven entries are expected: four strings, then isPick and isDeliver as boxed booleans
      // unboxed by Conversions.booleanValue, then the JoinPoint at index 6.
      TripTraceUtil.adviseFoldDeliveryClick((String)state[0], (String)state[1], (String)state[2], (String)state[3], Conversions.booleanValue(state[4]), Conversions.booleanValue(state[5]), (JoinPoint)state[6]);
      return null;
   }
}
