package com.google.android.libraries.navigation.internal.versioning;

import dagger.internal.Factory;

/**
 * Each get() call builds a new AppVersion; instances are not cached or shared.
 */
public final class VersionInfoFactory implements Factory {
	
	/**
     * @return A new {@link AppVersion} instance. Never {@code null}.
     */
    @Override
    public final Object get() {
        // Returns Object to fit Factory, so callers must cast to AppVersion or
        // VersionInfo.
        return new AppVersion();
    }

	
}
