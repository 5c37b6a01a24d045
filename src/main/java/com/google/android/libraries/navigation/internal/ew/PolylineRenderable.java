/*
 * Immutable pair of a PolylineStyleSpec and a colour feature. It is package-private, so it is
 * created only within ew.
 */
package com.google.android.libraries.navigation.internal.ew;

/** The renderable of a polyline style: the spec and the colour feature. */
final class PolylineRenderable implements ax {
	final PolylineStyleSpec a;
	final com.google.android.libraries.navigation.internal.en.c b;

	PolylineRenderable(PolylineStyleSpec spec, com.google.android.libraries.navigation.internal.en.c colorFeature) {
		this.a = spec;
		this.b = colorFeature;
	}
}
