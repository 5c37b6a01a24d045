/*
 * Closure passed to MethodAspect's around advice for run: it casts the task and join point from
 * its state, calls runBody and returns null.
 */
package com.didi.rider.app.activity.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityListener$4$AjcClosure1 extends AroundClosure {
  public MainActivityListener$4$AjcClosure1(Object[] args) {
    super(args) ;
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MainActivityListener$4.runBody((MainActivityListener$4) state[0], (JoinPoint) state[1]);
    return null;
  }
}
