/*
 * Closure whose run forwards its stored state to TripTraceUtil.adviseOngoingStationListViewShow.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TripTraceUtil$AjcClosure23 extends AroundClosure {
   public TripTraceUtil$AjcClosure23(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // State holds countryCode, cityId, riderId and tripId at indexes 0 to 3 and the JoinPoint at
      // index 4. The os argument is ignored.
      TripTraceUtil.adviseOngoingStationListViewShow((String)state[0], (String)state[1], (String)state[2], (String)state[3], (JoinPoint)state[4]);
      return null;
   }
}
