/*
 * Closure passed to MethodAspect's around advice for onGpsChanged: run unboxes the flag in state
 * slot 1 with Conversions.booleanValue and calls onGpsChangedBody with the adapter and join point.
 */
package com.didi.rider.app.activity.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainActivityListener$2$AjcClosure1 extends AroundClosure {
  public MainActivityListener$2$AjcClosure1(Object[] args) {
    super(args) ;
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MainActivityListener$2.onGpsChangedBody((MainActivityListener$2) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
