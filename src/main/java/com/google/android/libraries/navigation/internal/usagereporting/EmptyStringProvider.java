/*
 * Supplies a TextSource that always returns an empty string, used as the no-override fallback.
 */
package com.google.android.libraries.navigation.internal.usagereporting;

import com.google.android.libraries.navigation.internal.common.TextSource;

/** Provider of empty strings. */
final class EmptyStringProvider implements TextSource {
  /**
   * A single shared instance, since the source has no state.
   */
  public static final TextSource EMPTY = new EmptyStringProvider();

  private EmptyStringProvider() {}

  @Override
  public Object get() {
    return "";
  }
}
