/*
 * Wraps the helmet popup confirm-click advice as an AroundClosure; the trace aspect runs it when
 * it proceeds, with the JoinPoint at slot 0.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HelmetTraceUtil$AjcClosure5 extends AroundClosure {
  public HelmetTraceUtil$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    HelmetTraceUtil.adviceHelmetConfirmClick((JoinPoint)this.state[0]);
    return null;
  }
}
