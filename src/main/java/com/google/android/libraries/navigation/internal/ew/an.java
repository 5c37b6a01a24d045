package com.google.android.libraries.navigation.internal.ew;

import com.google.android.libraries.navigation.internal.yx.dw;

/**
 * Value container that stores a list of {@link am}s.
 *
 * <p>Use {@link #a(dw)} to construct an instance.
 */
public abstract class an {

	/** @return the stored items. */
	public abstract dw<am> a();

	/**
	 * Creates a new instance.
	 */
	public static an a(dw<am> items) {
		// The list is passed through without a null check.
		return new b(items);
	}
}
