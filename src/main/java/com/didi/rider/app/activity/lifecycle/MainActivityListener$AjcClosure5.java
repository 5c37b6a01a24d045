/*
 * Closure passed to MethodAspect's around advice for onActivityDestroyed: run casts the listener,
 * destroyed activity and join point, calls onActivityDestroyedBody and returns null.
 */
package com.didi.rider.app.activity.lifecycle;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityListener$AjcClosure5 extends AroundClosure {
  public MainActivityListener$AjcClosure5(Object[] args) {
    super(args) ;
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MainActivityListener.onActivityDestroyedBody((MainActivityListener) state[0], (Activity) state[1], (JoinPoint) state[2]);
    return null;
  }
}
