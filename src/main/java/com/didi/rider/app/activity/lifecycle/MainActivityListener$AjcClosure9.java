/*
 * Closure passed to MethodAspect's around advice for registerAppStatusListener: run casts the
 * listener and join point, calls registerAppStatusListenerBody and returns null.
 */
package com.didi.rider.app.activity.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityListener$AjcClosure9 extends AroundClosure {
  public MainActivityListener$AjcClosure9(Object[] args) {
    super(args) ;
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MainActivityListener.registerAppStatusListenerBody((MainActivityListener) state[0], (JoinPoint) state[1]);
    return null;
  }
}
