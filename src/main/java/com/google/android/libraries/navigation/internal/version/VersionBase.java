/*
 * toString joins major, minor and patch with dots, e.g. 5, 2 and 1 give 5.2.1.
 */
package com.google.android.libraries.navigation.internal.version;

/** A version of three numbers. */
public abstract class VersionBase {
  public abstract int major();

  public abstract int minor();

  public abstract int patch();

  @Override
  public String toString() {
    return major() + "." + minor() + "." + patch();
  }
}
