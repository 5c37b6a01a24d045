/*
 * Holds one shared VersionInfoFactory, created when this class is first initialized.
 */
package com.google.android.libraries.navigation.internal.versioning;

public final class FactoryHolder {

	/**
	 * The shared factory instance.
	 */
	public static final VersionInfoFactory factory = new VersionInfoFactory();
	}
