/*
 * Closure built by trackXgbMenuReferralCk that calls menuReferralAspect with the stored url and
 * JoinPoint, then returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class XgdTraceUtil$AjcClosure7 extends AroundClosure {
	public XgdTraceUtil$AjcClosure7(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		XgdTraceUtil.menuReferralAspect((String) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
