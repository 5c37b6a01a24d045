/*
 * Closure passed to MethodAspect's around advice for onActivityCreated: run casts the listener,
 * activity, saved-state Bundle and join point in the order onActivityCreated packs them, calls
 * onActivityCreatedBody and returns null.
 */
package com.didi.rider.app.activity.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityListener$AjcClosure1 extends AroundClosure {
  public MainActivityListener$AjcClosure1(Object[] args) {
    super(args) ;
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MainActivityListener.onActivityCreatedBody((MainActivityListener) state[0], (Activity) state[1], (Bundle) state[2], (JoinPoint) state[3]);
    return null;
  }
}
