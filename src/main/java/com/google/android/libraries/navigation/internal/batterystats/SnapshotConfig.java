/*
 * An immutable holder of one flag, built only through newBuilder(). The builder's flag starts
 * false, as an unset boolean field does, so build() without setEnabled gives a disabled config.
 */
package com.google.android.libraries.navigation.internal.batterystats;

/**
 * The battery snapshot configuration: whether snapshots are taken.
 */
public final class SnapshotConfig {
  private final boolean enabled;

  private SnapshotConfig(boolean enabled) {
    this.enabled = enabled;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public boolean isEnabled() {
    return enabled;
  }

  public static final class Builder {
    private boolean enabled;

    Builder() {}

    public Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public SnapshotConfig build() {
      return new SnapshotConfig(enabled);
    }
  }
}
