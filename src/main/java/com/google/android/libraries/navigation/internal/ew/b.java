package com.google.android.libraries.navigation.internal.ew;

import com.google.android.libraries.navigation.internal.yx.dw;

/** The value class behind {@link an#a(dw)}. */
final class b extends an {
	private final dw<am> a;

	b(dw<am> items) {
		this.a = items;
	}

	@Override
	public final dw<am> a() {
		return a;
	}
}
