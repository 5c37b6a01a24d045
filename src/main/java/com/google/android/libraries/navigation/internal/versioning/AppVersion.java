package com.google.android.libraries.navigation.internal.versioning;

import com.google.android.libraries.navigation.internal.version.VersionInfo;

/**
 * Provides the version name and build number of this binary.
 */
public final class AppVersion implements VersionInfo {
	/**
     * The build number returned in place of 101.
     */
    private static final Long fallbackBuildNumber = 999999999L;
	
	/**
     * The version name.
     */
	@Override
	public String getVersionName() {
		// Whatever suffix() returns is appended directly, with no separator between it and the
		// number.
		return "10.60.0" + suffix();
	}
	
	/**
     * The build number.
     */
	@Override
	public Long getBuildNumber() {
        // The build number is a fixed constant, so every call returns the same value.
        Long buildNumber = 355059890L;
        if (buildNumber.equals(101L)) {
            // Build number 101 is reported as the fallback build number instead.
            return fallbackBuildNumber;
        }
        return buildNumber;
	}
	
    /**
     * @return The suffix appended to the version name; empty in this build.
     */
	static String suffix() {
		return "";
	}
}
