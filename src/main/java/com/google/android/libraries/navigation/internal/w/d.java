/*
 * Implements the h callback with an a(g) that does nothing, and keeps the a_2 passed in.
 */
package com.google.android.libraries.navigation.internal.w;

import com.google.android.libraries.navigation.internal.vw.g;
import com.google.android.libraries.navigation.internal.vw.h;

final class d implements h {
  private final a_2 a;

  d(a_2 mapFragment) {
    this.a = mapFragment;
  }

  public final void a(g value) {}
}
