/*
 * Closure passed to MethodAspect's around advice for handleMessage: run casts the handler, the
 * Message and the join point from its state, calls handleMessageBody and returns null.
 */
package com.didi.rider.app.activity.lifecycle;

import android.os.Message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityListener$3$AjcClosure1 extends AroundClosure {
  public MainActivityListener$3$AjcClosure1(Object[] args) {
    super(args) ;
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MainActivityListener$3.handleMessageBody((MainActivityListener$3) state[0], (Message) state[1], (JoinPoint) state[2]);
    return null;
  }
}
