package com.google.android.libraries.navigation.internal.version;

/**
 * An instance of {@link VersionBase} made of three version numbers.
 */
public final class VersionTriple extends VersionBase {
  /** The major version. */
  private final int major;
  /** The minor version within this major version. */
  private final int minor;
  /** The patch number within this minor version. */
  private final int patch;

  /**
   * Creates an immutable {@link VersionBase} instance from the given
   * version numbers (major.minor.patch).
   */
  public VersionTriple(final int vmajor, final int vminor, final int vpatch) {
    super();
    this.major = vmajor;
    this.minor = vminor;
    this.patch = vpatch;
  }

  @Override
  public int major() {
    return this.major;
  }

  @Override
  public int minor() {
    return this.minor;
  }

  @Override
  public int patch() {
    return this.patch;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VersionBase) {
      final VersionBase that = (VersionBase) o;
      if (this.major == that.major() && this.minor == that.minor()
          && this.patch == that.patch()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the three fields in a fixed order, so swapping major and minor usually gives a
    // different hash; int overflow just wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.major;
    h *= 1000003;
    h ^= this.minor;
    h *= 1000003;
    h ^= this.patch;
    return h;
  }
}
