/*
 * Pairs a display name with any value, possibly null; equality and hashing use both fields through
 * null-tolerant helpers, while the string form shows only the name.
 */
package com.google.android.libraries.navigation.internal.route3;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Arrays;

/** A value paired with a display name. */
public final class NamedValue {
  public final String displayName;
  private final Object value;

  public NamedValue(String displayName, Object value) {
    this.displayName = displayName;
    this.value = value;
  }

  @Override
  public final boolean equals(Object obj) {
    // The instanceof test also returns false for null.
    if (!(obj instanceof NamedValue)) return false;
    NamedValue that = (NamedValue) obj;
    return Objects.equal(displayName, that.displayName) && Objects.equal(value, that.value);
  }

  @Override
  public final String toString() {
    // The value is left out, so two unequal instances can print the same.
    return MoreObjects
        .toStringHelper(this)
        .add("displayName", displayName)
        .toString();
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] { displayName, value });
  }
}
