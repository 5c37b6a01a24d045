/*
 * Closure passed to MethodAspect's around advice for process: run casts the five state slots
 * (listener, message, seqId, data and join point), passes them to processBody and returns null
 * because process is void.
 */
package com.didi.rider.app.activity.lifecycle;

import com.didi.rider.service.push.PushMessageEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityListener$1$AjcClosure1 extends AroundClosure {
  public MainActivityListener$1$AjcClosure1(Object[] args) {
    super(args) ;
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MainActivityListener$1.processBody((MainActivityListener$1) state[0], (PushMessageEntity) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
    return null;
  }
}
