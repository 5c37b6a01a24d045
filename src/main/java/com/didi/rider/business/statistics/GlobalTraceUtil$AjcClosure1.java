/*
 * Wraps the session-begin advice as an AroundClosure, so the trace aspect can run it when it
 * proceeds; slot 0 of the state must hold the JoinPoint.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GlobalTraceUtil$AjcClosure1 extends AroundClosure {
  public GlobalTraceUtil$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The state comes from the constructor array.
    GlobalTraceUtil.adviceSessionBegin((JoinPoint)state[0]);
    return null;
  }
}
