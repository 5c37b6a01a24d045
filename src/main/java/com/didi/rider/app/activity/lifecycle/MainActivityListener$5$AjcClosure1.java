/*
 * Closure passed to MethodAspect's around advice for onPositiveButtonClick: run casts the button
 * listener, the clicked View and the join point, calls onPositiveButtonClickBody and returns null.
 */
package com.didi.rider.app.activity.lifecycle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityListener$5$AjcClosure1 extends AroundClosure {
  public MainActivityListener$5$AjcClosure1(Object[] args) {
    super(args) ;
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MainActivityListener$5.onPositiveButtonClickBody((MainActivityListener$5) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
