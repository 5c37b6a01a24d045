/*
 * Closure that calls XgdTraceUtil.bannerClickAspect with the url at state index 0 and the
 * JoinPoint at index 1.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class XgdTraceUtil$AjcClosure1 extends AroundClosure {
	public XgdTraceUtil$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		XgdTraceUtil.bannerClickAspect((String) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
