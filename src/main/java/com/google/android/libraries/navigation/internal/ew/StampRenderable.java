/*
 * Immutable triple of a renderer, a StampStyleSpec and a colour feature. The renderer is kept next
 * to the spec rather than inside it, and the class is package-private, so it is created only
 * within ew.
 */
package com.google.android.libraries.navigation.internal.ew;

/** The renderable of a stamp style: the renderer, the spec and the colour feature. */
final class StampRenderable implements ax {
	final com.google.android.libraries.navigation.internal.el.bg a;
	final StampStyleSpec b;
	final com.google.android.libraries.navigation.internal.en.c c;

	StampRenderable(com.google.android.libraries.navigation.internal.el.bg renderer, StampStyleSpec spec,
			com.google.android.libraries.navigation.internal.en.c colorFeature) {
		this.a = renderer;
		this.b = spec;
		this.c = colorFeature;
	}
}
