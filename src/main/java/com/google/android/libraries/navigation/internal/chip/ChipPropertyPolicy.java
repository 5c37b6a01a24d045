/*
 * Wraps another PropertyPolicy and hands every value to its convert, returning whatever that
 * policy returns without change.
 */
package com.google.android.libraries.navigation.internal.chip;

import com.google.android.libraries.navigation.internal.binding.PropertyPolicy;

/** The policy of chip properties: values are set as the wrapped policy sets them. */
final class ChipPropertyPolicy implements PropertyPolicy {
  private final PropertyPolicy delegate;

  ChipPropertyPolicy(PropertyPolicy delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object convert(Object value) {
    return delegate.convert(value);
  }
}
