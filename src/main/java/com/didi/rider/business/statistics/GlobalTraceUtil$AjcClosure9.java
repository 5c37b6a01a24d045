/*
 * Wraps the RPC trace-ID advice as an AroundClosure for the trace aspect, reading trace ID, page
 * name, base URL and then the JoinPoint from state.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GlobalTraceUtil$AjcClosure9 extends AroundClosure {
  public GlobalTraceUtil$AjcClosure9(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Reordering the state array in trackRpcTraceId would make these casts fail or mix up the
    // values.
    GlobalTraceUtil.adviceRpcTraceId((String)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
    return null;
  }
}
