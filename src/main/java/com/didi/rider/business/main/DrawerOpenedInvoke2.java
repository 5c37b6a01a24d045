/*
 * A second drawer-opened closure, which proceeds into onDrawerOpened_aroundBody4 rather than
 * aroundBody2, using the same three captured values.
 */
package com.didi.rider.business.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DrawerOpenedInvoke2 extends AroundClosure {
	public DrawerOpenedInvoke2 (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		// The arguments passed to run are ignored; only the values captured at construction are
		// used.
		Object[] state = this.state;
		RiderMainActivity.DrawerLayoutListener.onDrawerOpened_aroundBody4((RiderMainActivity.DrawerLayoutListener) state[0],(View) state[1],(JoinPoint) state[2]);
		return null;
	}
}
