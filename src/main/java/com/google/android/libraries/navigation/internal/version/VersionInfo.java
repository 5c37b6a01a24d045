package com.google.android.libraries.navigation.internal.version;

/**
 * Represents the current package version.
 */
public interface VersionInfo {
	 /**
	   * Return the name for this version.
	   */
	  @Deprecated
	  String getVersionName();
	
  /** Returns the numeric value for a build. */
  Long getBuildNumber();

}
