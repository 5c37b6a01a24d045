/*
 * Lets AspectJ around advice proceed into the listener's drawer-opened body, with the listener,
 * view and join point held in state.
 */
package com.didi.rider.business.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DrawerOpenedInvoke extends AroundClosure {
	public DrawerOpenedInvoke (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// State must be ordered listener, view, join point, or the casts fail.
		RiderMainActivity.DrawerLayoutListener.onDrawerOpened_aroundBody2((RiderMainActivity.DrawerLayoutListener) state[0],(View) state[1],(JoinPoint) state[2]);
		return null;
	}
}
