package com.google.android.libraries.navigation.internal.ew;

/** The renderable of a polyline style: the spec and the colour feature. */
final class PolylineRenderable implements ax {
	final at a;
	final com.google.android.libraries.navigation.internal.en.c b;

	PolylineRenderable(at spec, com.google.android.libraries.navigation.internal.en.c colorFeature) {
		this.a = spec;
		this.b = colorFeature;
	}
}
