/*
 * Closure for params: run casts the OmegaTraceParams instance and join point, calls paramsBody and
 * returns the map it builds, which params casts back.
 */
package com.didi.rider.app.activity.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityListener$OmegaTraceParams$AjcClosure3 extends AroundClosure {
  public MainActivityListener$OmegaTraceParams$AjcClosure3(Object[] args) {
    super(args) ;
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return MainActivityListener.OmegaTraceParams.paramsBody((MainActivityListener.OmegaTraceParams) state[0], (JoinPoint) state[1]);
  }
}
