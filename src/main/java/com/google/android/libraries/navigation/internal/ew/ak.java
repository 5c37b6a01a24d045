/*
 * Abstract key that bundles an aj step, route data, an option list and a boolean flag. The two
 * factories build the same c instance and differ only in that flag: a passes false and b passes
 * true.
 */
package com.google.android.libraries.navigation.internal.ew;

import com.google.android.libraries.navigation.internal.acj.cf;
import com.google.android.libraries.navigation.internal.yx.dw;

abstract class ak {

	abstract aj a();

	abstract com.google.android.libraries.navigation.internal.acq.aa b();

	abstract dw<cf.c.b> c();

	abstract boolean d();

	static ak a(
			aj startStepWithSubStep,
			com.google.android.libraries.navigation.internal.acq.aa routeData,
			dw<cf.c.b> options) {
		return new c(startStepWithSubStep, routeData, options, false);
	}

	static ak b(
			aj startStepWithSubStep,
			com.google.android.libraries.navigation.internal.acq.aa routeData,
			dw<cf.c.b> options) {
		return new c(startStepWithSubStep, routeData, options, true);
	}

	/**
	 * Checks if two {@link ak}s are congruent and thus interchangeable.
	 */
	final boolean a(ak otherKey) {
		// Route data is compared by reference rather than equals, and only fields b and c of the
		// step are compared.
		return this.b() == otherKey.b()
				&& this.a().b == otherKey.a().b
				&& this.a().c == otherKey.a().c
				&& this.c().equals(otherKey.c())
				&& this.d() == otherKey.d();
	}
}
