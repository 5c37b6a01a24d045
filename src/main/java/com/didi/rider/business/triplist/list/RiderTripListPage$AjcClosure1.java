/*
 * AspectJ around-closure for onCreatePresenter. run unpacks the page and join point from the state
 * array, in the order onCreatePresenter packed them, and returns the presenter from
 * createPresenterBody.
 */
package com.didi.rider.business.triplist.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderTripListPage$AjcClosure1 extends AroundClosure {
   public RiderTripListPage$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return RiderTripListPage.createPresenterBody((RiderTripListPage)state[0], (JoinPoint)state[1]);
   }
}
