/*
 * AspectJ around-closure for showItemPage. run reads the presenter, trip id and join point from
 * the state array in the packed order, calls openTripDetail, and returns null because the method
 * is void.
 */
package com.didi.rider.business.triplist.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderTripListPresenter$AjcClosure1 extends AroundClosure {
   public RiderTripListPresenter$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RiderTripListPresenter.openTripDetail((RiderTripListPresenter)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
