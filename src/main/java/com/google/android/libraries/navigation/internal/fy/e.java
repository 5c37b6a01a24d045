/*
 * Immutable pair of a b value and an af value, returned unchanged by a() and b() in the order the
 * constructor took them.
 */
package com.google.android.libraries.navigation.internal.fy;

/** The value class behind {@link be#a}. */
final class e extends be {
  private final com.google.android.libraries.navigation.internal.fl.b a;
  private final com.google.android.apps.gmm.map.api.model.af b;

  e(com.google.android.libraries.navigation.internal.fl.b primary,
      com.google.android.apps.gmm.map.api.model.af secondary) {
    this.a = primary;
    this.b = secondary;
  }

  @Override
  public final com.google.android.libraries.navigation.internal.fl.b a() {
    return a;
  }

  @Override
  public final com.google.android.apps.gmm.map.api.model.af b() {
    return b;
  }
}
