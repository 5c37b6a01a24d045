/*
 * Wraps the page-entry advice as an AroundClosure for the trace aspect; the state must hold the
 * page name first and the JoinPoint second.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GlobalTraceUtil$AjcClosure5 extends AroundClosure {
  public GlobalTraceUtil$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // These casts fix the slot order that trackPageEntry must follow.
    GlobalTraceUtil.advicePageEntry((String)state[0], (JoinPoint)state[1]);
    return null;
  }
}
