/*
 * Immutable pair of a MarkerStyleSpec and a colour feature. It is package-private, so only code in
 * ew creates one.
 */
package com.google.android.libraries.navigation.internal.ew;

/** The renderable of a marker style: the spec and the colour feature. */
final class MarkerRenderable implements ax {
	final MarkerStyleSpec a;
	final com.google.android.libraries.navigation.internal.en.c b;

	MarkerRenderable(MarkerStyleSpec spec, com.google.android.libraries.navigation.internal.en.c colorFeature) {
		this.a = spec;
		this.b = colorFeature;
	}
}
