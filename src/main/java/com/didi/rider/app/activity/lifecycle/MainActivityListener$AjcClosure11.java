/*
 * Closure passed to MethodAspect's around advice for unregisterAppStatusListener: run casts the
 * listener and join point from its state and calls unregisterAppStatusListenerBody, returning
 * null.
 */
package com.didi.rider.app.activity.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityListener$AjcClosure11 extends AroundClosure {
  public MainActivityListener$AjcClosure11(Object[] args) {
    super(args) ;
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MainActivityListener.unregisterAppStatusListenerBody((MainActivityListener) state[0], (JoinPoint) state[1]);
    return null;
  }
}
