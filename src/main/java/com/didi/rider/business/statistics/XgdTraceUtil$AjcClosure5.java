/*
 * Closure built by trackXgbOutPushCk that calls outPushAspect with the stored url and JoinPoint,
 * then returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class XgdTraceUtil$AjcClosure5 extends AroundClosure {
	public XgdTraceUtil$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		XgdTraceUtil.outPushAspect((String) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
