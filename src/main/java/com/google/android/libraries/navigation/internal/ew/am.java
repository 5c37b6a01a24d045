package com.google.android.libraries.navigation.internal.ew;

import android.graphics.Rect;

/**
 * Value container that pairs an item with a {@link Rect}.
 *
 * <p>Use {@link #a(com.google.android.libraries.navigation.internal.gq.aa, Rect)} to construct an
 * instance.
 */
public abstract class am {

	/**
	 * @return the stored item.
	 */
	public abstract com.google.android.libraries.navigation.internal.gq.aa a();

	/**
	 * @return the stored bounds.
	 */
	public abstract Rect b();

	/**
	 * Creates a new instance.
	 */
	public static am a(com.google.android.libraries.navigation.internal.gq.aa source, Rect bounds) {
		// Neither argument is checked for null here.
		return new e(source, bounds);
	}
}
