package com.google.android.libraries.navigation.internal.versioning;

import com.google.android.libraries.navigation.internal.di.InstanceFactory;

/**
 * Each get() call builds a new AppVersion; instances are not cached or shared.
 */
public final class VersionInfoFactory implements InstanceFactory {
	
	/**
     * @return A new {@link AppVersion} instance. Never {@code null}.
     */
    @Override
    public final Object get() {
        // Returns Object to fit InstanceFactory, so callers must cast to AppVersion or
        // VersionInfo.
        return new AppVersion();
    }

	
}
