/*
 * Closure passed to MethodAspect's around advice for onNetworkAvailableChanged: run casts the
 * adapter, unboxes the flag in slot 1 with Conversions.booleanValue and calls
 * onNetworkAvailableChangedBody, returning null.
 */
package com.didi.rider.app.activity.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainActivityListener$2$AjcClosure3 extends AroundClosure {
  public MainActivityListener$2$AjcClosure3(Object[] args) {
    super(args) ;
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MainActivityListener$2.onNetworkAvailableChangedBody((MainActivityListener$2) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
