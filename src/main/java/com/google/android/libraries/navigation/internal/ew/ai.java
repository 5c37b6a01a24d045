package com.google.android.libraries.navigation.internal.ew;

import java.util.Iterator;
import java.util.List;

public final class ai implements Iterable<af> {

	public final List<af> a;

	ai(List<af> items) {
		// Stores the caller's list as is, without copying, so later changes to that list show
		// through iteration.
		this.a = items;
	}

	@Override
	public final Iterator<af> iterator() {
		return a.iterator();
	}

	/**
	 * @return a new {@link al} for the given segment and state.
	 */
	public static al a(
			com.google.android.libraries.navigation.internal.gq.aa segment,
			com.google.android.libraries.navigation.internal.mr.g navigationState) {
		return new al(segment, navigationState);
	}
}
