/*
 * Closure passed to MethodAspect's around advice for asyncStartService: run casts the listener and
 * join point, calls asyncStartServiceBody and returns null.
 */
package com.didi.rider.app.activity.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityListener$AjcClosure21 extends AroundClosure {
  public MainActivityListener$AjcClosure21(Object[] args) {
    super(args) ;
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MainActivityListener.asyncStartServiceBody((MainActivityListener) state[0], (JoinPoint) state[1]);
    return null;
  }
}
