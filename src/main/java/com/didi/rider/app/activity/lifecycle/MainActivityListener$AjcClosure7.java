/*
 * Closure passed to MethodAspect's around advice for fetchMsg: run casts the listener and join
 * point, calls fetchMsgBody and returns null.
 */
package com.didi.rider.app.activity.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityListener$AjcClosure7 extends AroundClosure {
  public MainActivityListener$AjcClosure7(Object[] args) {
    super(args) ;
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MainActivityListener.fetchMsgBody((MainActivityListener) state[0], (JoinPoint) state[1]);
    return null;
  }
}
