/*
 * Lets AspectJ around advice proceed into the listener's drawer-closed body, using the listener,
 * view and join point captured at construction.
 */
package com.didi.rider.business.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DrawerClosedInvoke extends AroundClosure {
	public DrawerClosedInvoke (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		RiderMainActivity.DrawerLayoutListener.onDrawerClosed_aroundBody0((RiderMainActivity.DrawerLayoutListener) state[0],(View) state[1],(JoinPoint) state[2]);
		// The body returns nothing, so proceeding yields null.
		return null;
	}
}
