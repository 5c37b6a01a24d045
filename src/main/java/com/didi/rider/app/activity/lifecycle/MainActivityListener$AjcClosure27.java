/*
 * Closure passed to MethodAspect's around advice for handleGpsStatusChanged: run unboxes the flag
 * in state slot 1 with Conversions.booleanValue and calls handleGpsStatusChangedBody with the
 * listener and join point.
 */
package com.didi.rider.app.activity.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainActivityListener$AjcClosure27 extends AroundClosure {
  public MainActivityListener$AjcClosure27(Object[] args) {
    super(args) ;
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MainActivityListener.handleGpsStatusChangedBody((MainActivityListener) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
