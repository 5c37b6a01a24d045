package com.google.android.libraries.navigation.internal.ew;

/** The renderable of a marker style: the spec and the colour feature. */
final class bc implements ax {
	final be a;
	final com.google.android.libraries.navigation.internal.en.c b;

	bc(be spec, com.google.android.libraries.navigation.internal.en.c colorFeature) {
		this.a = spec;
		this.b = colorFeature;
	}
}
