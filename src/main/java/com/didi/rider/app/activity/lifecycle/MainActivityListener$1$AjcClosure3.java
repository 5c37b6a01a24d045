/*
 * Closure passed to MethodAspect's around advice for handleNotification: run casts the three state
 * slots (listener, message and join point) in the order handleNotification packs them, calls
 * handleNotificationBody and returns null.
 */
package com.didi.rider.app.activity.lifecycle;

import com.didi.rider.service.push.PushMessageEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityListener$1$AjcClosure3 extends AroundClosure {
  public MainActivityListener$1$AjcClosure3(Object[] args) {
    super(args) ;
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MainActivityListener$1.handleNotificationBody((MainActivityListener$1) state[0], (PushMessageEntity) state[1], (JoinPoint) state[2]);
    return null;
  }
}
