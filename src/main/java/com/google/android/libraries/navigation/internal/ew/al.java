/*
 * Immutable pair of a route segment and the navigation state it appears in, exposed as public
 * final fields. The constructor is package-private, so only ew code creates one.
 */
package com.google.android.libraries.navigation.internal.ew;

/** A route together with the navigation state it is shown in; made by {@link ai#a}. */
public final class al {
	public final com.google.android.libraries.navigation.internal.gq.aa a;
	public final com.google.android.libraries.navigation.internal.mr.g b;

	al(com.google.android.libraries.navigation.internal.gq.aa segment,
			com.google.android.libraries.navigation.internal.mr.g navigationState) {
		this.a = segment;
		this.b = navigationState;
	}
}
