/*
 * Immutable implementation of ak: each of the four overridden getters returns the field given at
 * construction. None of the values is checked, so nulls pass through.
 */
package com.google.android.libraries.navigation.internal.ew;

import com.google.android.libraries.navigation.internal.acj.cf;
import com.google.android.libraries.navigation.internal.yx.dw;

/** The {@link ak} made by its factories. */
final class c extends ak {

	private final aj a;

	private final com.google.android.libraries.navigation.internal.acq.aa b;

	private final dw<cf.c.b> c;

	private final boolean d;

	/**
	 * The arguments fill a, b, c and d in order: the step pair, the route data, the options and
	 * the flag.
	 */
	c(aj startStepWithSubStep, com.google.android.libraries.navigation.internal.acq.aa routeData,
			dw<cf.c.b> options, boolean flag) {
		this.a = startStepWithSubStep;
		this.b = routeData;
		this.c = options;
		this.d = flag;
	}

	@Override
	final aj a() {
		return a;
	}

	@Override
	final com.google.android.libraries.navigation.internal.acq.aa b() {
		return b;
	}

	@Override
	final dw<cf.c.b> c() {
		return c;
	}

	@Override
	final boolean d() {
		return d;
	}
}
