/*
 * Closure for createAppStatusListener's around advice; unlike the void closures, run returns the
 * adapter built by createAppStatusListenerBody, which the wrapper casts back.
 */
package com.didi.rider.app.activity.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityListener$AjcClosure13 extends AroundClosure {
  public MainActivityListener$AjcClosure13(Object[] args) {
    super(args) ;
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return MainActivityListener.createAppStatusListenerBody((MainActivityListener) state[0], (JoinPoint) state[1]);
  }
}
