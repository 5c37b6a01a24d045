/*
 * Immutable pair of a step and its sub-step, both gq.ai. Code in ew reads the fields directly.
 */
package com.google.android.libraries.navigation.internal.ew;

/** A route's start step with its sub-step, as {@link ak} keys compare them. */
final class aj {

	final com.google.android.libraries.navigation.internal.gq.ai b;

	final com.google.android.libraries.navigation.internal.gq.ai c;

	aj(com.google.android.libraries.navigation.internal.gq.ai step,
			com.google.android.libraries.navigation.internal.gq.ai subStep) {
		this.b = step;
		this.c = subStep;
	}
}
