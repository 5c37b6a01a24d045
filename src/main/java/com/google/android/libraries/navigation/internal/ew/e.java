/*
 * Immutable pair of an aa value and a Rect, each returned exactly as passed to the constructor.
 */
package com.google.android.libraries.navigation.internal.ew;

import android.graphics.Rect;

/** The value class behind {@link am#a}. */
final class e extends am {
	private final com.google.android.libraries.navigation.internal.gq.aa a;
	/**
	 * The Rect is stored as given, so later changes to it by the caller show through b().
	 */
	private final Rect b;

	e(com.google.android.libraries.navigation.internal.gq.aa source, Rect bounds) {
		this.a = source;
		this.b = bounds;
	}

	@Override
	public final com.google.android.libraries.navigation.internal.gq.aa a() {
		return a;
	}

	@Override
	public final Rect b() {
		return b;
	}
}
