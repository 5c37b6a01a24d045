/*
 * Closure for the static addCommonParams: its state holds no receiver, only the params map and
 * join point, so run passes just those two to addCommonParamsBody and returns null.
 */
package com.didi.rider.app.activity.lifecycle;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityListener$OmegaTraceParams$AjcClosure1 extends AroundClosure {
  public MainActivityListener$OmegaTraceParams$AjcClosure1(Object[] args) {
    super(args) ;
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MainActivityListener.OmegaTraceParams.addCommonParamsBody((Map) state[0], (JoinPoint) state[1]);
    return null;
  }
}
