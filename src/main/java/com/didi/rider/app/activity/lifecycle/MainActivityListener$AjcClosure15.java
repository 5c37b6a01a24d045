/*
 * Closure passed to MethodAspect's around advice for onDestroyedHandlerThread: run casts the
 * listener and join point, calls onDestroyedHandlerThreadBody and returns null.
 */
package com.didi.rider.app.activity.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityListener$AjcClosure15 extends AroundClosure {
  public MainActivityListener$AjcClosure15(Object[] args) {
    super(args) ;
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MainActivityListener.onDestroyedHandlerThreadBody((MainActivityListener) state[0], (JoinPoint) state[1]);
    return null;
  }
}
