/*
 * Closure passed to MethodAspect's around advice for showGpsErrorDialog: run casts the listener,
 * target activity and join point, calls showGpsErrorDialogBody and returns null.
 */
package com.didi.rider.app.activity.lifecycle;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityListener$AjcClosure29 extends AroundClosure {
  public MainActivityListener$AjcClosure29(Object[] args) {
    super(args) ;
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MainActivityListener.showGpsErrorDialogBody((MainActivityListener) state[0], (Activity) state[1], (JoinPoint) state[2]);
    return null;
  }
}
